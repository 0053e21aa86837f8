// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout, not served here): the selection listeners the app sets,
// as Java accessors because the app both assigns them as properties and calls setOnSelectIndexChange { }.
package com.angcyo.tablayout;

import android.view.View;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    private final DslTabLayout tabLayout;
    /** (itemView, index, select, fromUser): true vetoes the selection. */
    private Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView = (v, i, s, u) -> false;
    /** (fromIndex, selectIndexList, reselect, fromUser). */
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange = (f, l, r, u) -> Unit.INSTANCE;

    public DslTabLayoutConfig(DslTabLayout tabLayout) { this.tabLayout = tabLayout; }

    public DslTabLayout getTabLayout() { return tabLayout; }

    public Function4<View, Integer, Boolean, Boolean, Boolean> getOnSelectItemView() { return onSelectItemView; }

    public void setOnSelectItemView(Function4<View, Integer, Boolean, Boolean, Boolean> f) { onSelectItemView = f; }

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() { return onSelectIndexChange; }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> f) { onSelectIndexChange = f; }
}
