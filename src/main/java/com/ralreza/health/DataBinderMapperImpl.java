/*
 * Maps Android layout resource ids and view tags to the data binding classes for the 70 layouts
 * listed here, for use by the androidx data binding runtime. A layout id from R.layout is first
 * turned into a dense internal id from 1 to 70 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then requires the root view to carry a tag and splits the work by (internalId - 1) / 50 between
 * two switch helpers, each of which accepts only the exact tag string for its layout and builds
 * the matching binding. getLayoutId runs the other way, from tag string back to layout id, through
 * a table built lazily in a nested holder class, and convertBrIdToString does the same for binding
 * variable ids. The lookup tables and the switch cases have to name the same layouts, or the
 * directions of lookup disagree.
 */
package com.ralreza.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.databinding.ActivityAboutBindingImpl;
import com.ralreza.health.databinding.ActivityAdsBindingImpl;
import com.ralreza.health.databinding.ActivityAiBindingImpl;
import com.ralreza.health.databinding.ActivityBasementBindingImpl;
import com.ralreza.health.databinding.ActivityBasementStoreBindingImpl;
import com.ralreza.health.databinding.ActivityBillingDetailsBindingImpl;
import com.ralreza.health.databinding.ActivityCalendarBindingImpl;
import com.ralreza.health.databinding.ActivityCalendarShareBindingImpl;
import com.ralreza.health.databinding.ActivityCourseDetailBindingImpl;
import com.ralreza.health.databinding.ActivityCourseListBindingImpl;
import com.ralreza.health.databinding.ActivityCourseNotesChangeBindingImpl;
import com.ralreza.health.databinding.ActivityCourseRankListBindingImpl;
import com.ralreza.health.databinding.ActivityCourseShareBindingImpl;
import com.ralreza.health.databinding.ActivityCourseTakeNotesBindingImpl;
import com.ralreza.health.databinding.ActivityDiagnosisWebBindingImpl;
import com.ralreza.health.databinding.ActivityDownloadVideoBindingImpl;
import com.ralreza.health.databinding.ActivityExchangeBindingImpl;
import com.ralreza.health.databinding.ActivityImageShareBindingImpl;
import com.ralreza.health.databinding.ActivityLiveLatelyListBindingImpl;
import com.ralreza.health.databinding.ActivityMainBindingImpl;
import com.ralreza.health.databinding.ActivityMessageBindingImpl;
import com.ralreza.health.databinding.ActivityMineBindingImpl;
import com.ralreza.health.databinding.ActivityMyPhoneBindBindingImpl;
import com.ralreza.health.databinding.ActivityMyPhoneLoginBindingImpl;
import com.ralreza.health.databinding.ActivityNoteBindingImpl;
import com.ralreza.health.databinding.ActivityNoteDetailsBindingImpl;
import com.ralreza.health.databinding.ActivityOtherPhoneLoginBindingImpl;
import com.ralreza.health.databinding.ActivityProfileBindingImpl;
import com.ralreza.health.databinding.ActivityRechargeBindingImpl;
import com.ralreza.health.databinding.ActivityScanCaptureBindingImpl;
import com.ralreza.health.databinding.ActivitySearchBindingImpl;
import com.ralreza.health.databinding.ActivitySearchResultBindingImpl;
import com.ralreza.health.databinding.ActivitySettingBindingImpl;
import com.ralreza.health.databinding.ActivityStartBindingImpl;
import com.ralreza.health.databinding.ActivitySubjectBindingImpl;
import com.ralreza.health.databinding.ActivitySuggestBindingImpl;
import com.ralreza.health.databinding.ActivityThirdLoginBindingImpl;
import com.ralreza.health.databinding.ActivityVideoDetailBindingImpl;
import com.ralreza.health.databinding.ActivityVideoListBindingImpl;
import com.ralreza.health.databinding.ActivityVideoNoteBindingImpl;
import com.ralreza.health.databinding.ActivityVipListBindingImpl;
import com.ralreza.health.databinding.ActivityVipOpenBindingImpl;
import com.ralreza.health.databinding.ActivityWebBindingImpl;
import com.ralreza.health.databinding.CommonCourseTabViewBindingImpl;
import com.ralreza.health.databinding.CommonHomeTabViewBindingImpl;
import com.ralreza.health.databinding.FragmentAllSubjectBindingImpl;
import com.ralreza.health.databinding.FragmentBillDetailsBindingImpl;
import com.ralreza.health.databinding.FragmentBrowsingHistoryBindingImpl;
import com.ralreza.health.databinding.FragmentCourseBindingImpl;
import com.ralreza.health.databinding.FragmentCourseIntroductionBindingImpl;
import com.ralreza.health.databinding.FragmentCoursePlayBindingImpl;
import com.ralreza.health.databinding.FragmentDiscoverBindingImpl;
import com.ralreza.health.databinding.FragmentFindBindingImpl;
import com.ralreza.health.databinding.FragmentFindNormalSubjectBindingImpl;
import com.ralreza.health.databinding.FragmentHomeBindingImpl;
import com.ralreza.health.databinding.FragmentHtmlSubjectBindingImpl;
import com.ralreza.health.databinding.FragmentLiveAppointmentBindingImpl;
import com.ralreza.health.databinding.FragmentLiveStreamBindingImpl;
import com.ralreza.health.databinding.FragmentMyCourseBindingImpl;
import com.ralreza.health.databinding.FragmentMyDownloadBindingImpl;
import com.ralreza.health.databinding.FragmentNormalSubjectBindingImpl;
import com.ralreza.health.databinding.FragmentSearchTabBindingImpl;
import com.ralreza.health.databinding.FragmentSuggestBindingImpl;
import com.ralreza.health.databinding.FragmentTabSubjectBindingImpl;
import com.ralreza.health.databinding.FragmentTabSubjectContentBindingImpl;
import com.ralreza.health.databinding.FragmentVideoFavoriteBindingImpl;
import com.ralreza.health.databinding.FragmentVipBindingImpl;
import com.ralreza.health.databinding.FragmentVipContentBindingImpl;
import com.ralreza.health.databinding.WhiteTextToolBarBindingImpl;
import com.ralreza.health.databinding.WhiteToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and is only read after class initialization, so an instance keeps no state
 * of its own and all instances see the same mappings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 70 with no gaps and are used only inside this class. The value 0 is
   * deliberately left out, because SparseIntArray.get returns 0 for a key it does not hold and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADS = 2;

  private static final int LAYOUT_ACTIVITYAI = 3;

  private static final int LAYOUT_ACTIVITYBASEMENT = 4;

  private static final int LAYOUT_ACTIVITYBASEMENTSTORE = 5;

  private static final int LAYOUT_ACTIVITYBILLINGDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCALENDAR = 7;

  private static final int LAYOUT_ACTIVITYCALENDARSHARE = 8;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 10;

  private static final int LAYOUT_ACTIVITYCOURSENOTESCHANGE = 11;

  private static final int LAYOUT_ACTIVITYCOURSERANKLIST = 12;

  private static final int LAYOUT_ACTIVITYCOURSESHARE = 13;

  private static final int LAYOUT_ACTIVITYCOURSETAKENOTES = 14;

  private static final int LAYOUT_ACTIVITYDIAGNOSISWEB = 15;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 16;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 17;

  private static final int LAYOUT_ACTIVITYIMAGESHARE = 18;

  private static final int LAYOUT_ACTIVITYLIVELATELYLIST = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYMINE = 22;

  private static final int LAYOUT_ACTIVITYMYPHONEBIND = 23;

  private static final int LAYOUT_ACTIVITYMYPHONELOGIN = 24;

  private static final int LAYOUT_ACTIVITYNOTE = 25;

  private static final int LAYOUT_ACTIVITYNOTEDETAILS = 26;

  private static final int LAYOUT_ACTIVITYOTHERPHONELOGIN = 27;

  private static final int LAYOUT_ACTIVITYPROFILE = 28;

  private static final int LAYOUT_ACTIVITYRECHARGE = 29;

  private static final int LAYOUT_ACTIVITYSCANCAPTURE = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSTART = 34;

  private static final int LAYOUT_ACTIVITYSUBJECT = 35;

  private static final int LAYOUT_ACTIVITYSUGGEST = 36;

  private static final int LAYOUT_ACTIVITYTHIRDLOGIN = 37;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 38;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 39;

  private static final int LAYOUT_ACTIVITYVIDEONOTE = 40;

  private static final int LAYOUT_ACTIVITYVIPLIST = 41;

  private static final int LAYOUT_ACTIVITYVIPOPEN = 42;

  private static final int LAYOUT_ACTIVITYWEB = 43;

  /**
   * Ids follow the layout names in alphabetical order, with the two shared tab-view layouts at 44
   * and 45 between the activity and fragment layouts. Nothing in the code depends on that order.
   * Only two things matter: each id must be unique within 1 to 70, and each case must sit in the
   * helper that its number selects.
   */
  private static final int LAYOUT_COMMONCOURSETABVIEW = 44;

  private static final int LAYOUT_COMMONHOMETABVIEW = 45;

  private static final int LAYOUT_FRAGMENTALLSUBJECT = 46;

  private static final int LAYOUT_FRAGMENTBILLDETAILS = 47;

  private static final int LAYOUT_FRAGMENTBROWSINGHISTORY = 48;

  private static final int LAYOUT_FRAGMENTCOURSE = 49;

  private static final int LAYOUT_FRAGMENTCOURSEINTRODUCTION = 50;

  private static final int LAYOUT_FRAGMENTCOURSEPLAY = 51;

  private static final int LAYOUT_FRAGMENTDISCOVER = 52;

  private static final int LAYOUT_FRAGMENTFIND = 53;

  private static final int LAYOUT_FRAGMENTFINDNORMALSUBJECT = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTHTMLSUBJECT = 56;

  private static final int LAYOUT_FRAGMENTLIVEAPPOINTMENT = 57;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 58;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 59;

  private static final int LAYOUT_FRAGMENTMYDOWNLOAD = 60;

  private static final int LAYOUT_FRAGMENTNORMALSUBJECT = 61;

  private static final int LAYOUT_FRAGMENTSEARCHTAB = 62;

  private static final int LAYOUT_FRAGMENTSUGGEST = 63;

  private static final int LAYOUT_FRAGMENTTABSUBJECT = 64;

  private static final int LAYOUT_FRAGMENTTABSUBJECTCONTENT = 65;

  private static final int LAYOUT_FRAGMENTVIDEOFAVORITE = 66;

  private static final int LAYOUT_FRAGMENTVIP = 67;

  private static final int LAYOUT_FRAGMENTVIPCONTENT = 68;

  private static final int LAYOUT_WHITETEXTTOOLBAR = 69;

  /**
   * 70 is the highest id and also the initial capacity of both lookup tables. Ids up to 100 would
   * still reach the second helper, since (100 - 1) / 50 = 1. Id 101 would give bucket 2, which
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_WHITETOOLBAR = 70;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 70 is sized for the 70 puts in the static block. A layout id that is absent from this table
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // The static block runs once, when the class is first initialized, so the table is complete
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai, LAYOUT_ACTIVITYAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basement, LAYOUT_ACTIVITYBASEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basement_store, LAYOUT_ACTIVITYBASEMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_details, LAYOUT_ACTIVITYBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_share, LAYOUT_ACTIVITYCALENDARSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_notes_change, LAYOUT_ACTIVITYCOURSENOTESCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_rank_list, LAYOUT_ACTIVITYCOURSERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_share, LAYOUT_ACTIVITYCOURSESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_take_notes, LAYOUT_ACTIVITYCOURSETAKENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_web, LAYOUT_ACTIVITYDIAGNOSISWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_share, LAYOUT_ACTIVITYIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_lately_list, LAYOUT_ACTIVITYLIVELATELYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_phone_bind, LAYOUT_ACTIVITYMYPHONEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_phone_login, LAYOUT_ACTIVITYMYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_details, LAYOUT_ACTIVITYNOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_phone_login, LAYOUT_ACTIVITYOTHERPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_capture, LAYOUT_ACTIVITYSCANCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject, LAYOUT_ACTIVITYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_login, LAYOUT_ACTIVITYTHIRDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_note, LAYOUT_ACTIVITYVIDEONOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_list, LAYOUT_ACTIVITYVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open, LAYOUT_ACTIVITYVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // These two tab-view layouts are looked up exactly like the activity and fragment layouts.
    // Their place in this block has no effect; only the internal id they are paired with does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_course_tab_view, LAYOUT_COMMONCOURSETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_home_tab_view, LAYOUT_COMMONHOMETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_subject, LAYOUT_FRAGMENTALLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_details, LAYOUT_FRAGMENTBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browsing_history, LAYOUT_FRAGMENTBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_introduction, LAYOUT_FRAGMENTCOURSEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_play, LAYOUT_FRAGMENTCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_normal_subject, LAYOUT_FRAGMENTFINDNORMALSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html_subject, LAYOUT_FRAGMENTHTMLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_appointment, LAYOUT_FRAGMENTLIVEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_course, LAYOUT_FRAGMENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_download, LAYOUT_FRAGMENTMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_subject, LAYOUT_FRAGMENTNORMALSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tab, LAYOUT_FRAGMENTSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_subject, LAYOUT_FRAGMENTTABSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_subject_content, LAYOUT_FRAGMENTTABSUBJECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_favorite, LAYOUT_FRAGMENTVIDEOFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_content, LAYOUT_FRAGMENTVIPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.white_text_tool_bar, LAYOUT_WHITETEXTTOOLBAR);
    // A new layout needs four things: a line here, a new constant, a case in the helper that its
    // number selects, and a tag entry in InnerLayoutIdLookup. Without the line here, the lookup
    // yields 0 for that layout and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.white_tool_bar, LAYOUT_WHITETOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The tag test is written as literal.equals(tag),
   * so a tag that is not a String, or a String meant for another layout, just fails the test
   * instead of throwing ClassCastException. Each case then throws IllegalArgumentException naming
   * its layout and the tag it received. The expected strings end in _0, the same as the keys in
   * InnerLayoutIdLookup.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP and has already passed the > 0 test and the
    // non-null tag test in getDataBinder.
    switch(internalId) {
      // Example: a view inflated from activity_about has internal id 1, which gives bucket (1 - 1)
      // / 50 = 0 and reaches this case. With the tag "layout/activity_about_0" it gets a new
      // ActivityAboutBindingImpl; with any other tag the throw below runs.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A known layout whose view carries an unexpected tag is reported as an error, not
        // returned as null, which callers would read as an unknown layout. The message includes
        // the received tag through its toString().
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADS: {
        if ("layout/activity_ads_0".equals(tag)) {
          return new ActivityAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAI: {
        if ("layout/activity_ai_0".equals(tag)) {
          return new ActivityAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEMENT: {
        if ("layout/activity_basement_0".equals(tag)) {
          return new ActivityBasementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEMENTSTORE: {
        if ("layout/activity_basement_store_0".equals(tag)) {
          return new ActivityBasementStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basement_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGDETAILS: {
        if ("layout/activity_billing_details_0".equals(tag)) {
          return new ActivityBillingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARSHARE: {
        if ("layout/activity_calendar_share_0".equals(tag)) {
          return new ActivityCalendarShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new ActivityCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSENOTESCHANGE: {
        if ("layout/activity_course_notes_change_0".equals(tag)) {
          return new ActivityCourseNotesChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_notes_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSERANKLIST: {
        if ("layout/activity_course_rank_list_0".equals(tag)) {
          return new ActivityCourseRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESHARE: {
        if ("layout/activity_course_share_0".equals(tag)) {
          return new ActivityCourseShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSETAKENOTES: {
        if ("layout/activity_course_take_notes_0".equals(tag)) {
          return new ActivityCourseTakeNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_take_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISWEB: {
        if ("layout/activity_diagnosis_web_0".equals(tag)) {
          return new ActivityDiagnosisWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
        if ("layout/activity_download_video_0".equals(tag)) {
          return new ActivityDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESHARE: {
        if ("layout/activity_image_share_0".equals(tag)) {
          return new ActivityImageShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELATELYLIST: {
        if ("layout/activity_live_lately_list_0".equals(tag)) {
          return new ActivityLiveLatelyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_lately_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHONEBIND: {
        if ("layout/activity_my_phone_bind_0".equals(tag)) {
          return new ActivityMyPhoneBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_phone_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHONELOGIN: {
        if ("layout/activity_my_phone_login_0".equals(tag)) {
          return new ActivityMyPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTE: {
        if ("layout/activity_note_0".equals(tag)) {
          return new ActivityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEDETAILS: {
        if ("layout/activity_note_details_0".equals(tag)) {
          return new ActivityNoteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPHONELOGIN: {
        if ("layout/activity_other_phone_login_0".equals(tag)) {
          return new ActivityOtherPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCAPTURE: {
        if ("layout/activity_scan_capture_0".equals(tag)) {
          return new ActivityScanCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECT: {
        if ("layout/activity_subject_0".equals(tag)) {
          return new ActivitySubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGEST: {
        if ("layout/activity_suggest_0".equals(tag)) {
          return new ActivitySuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDLOGIN: {
        if ("layout/activity_third_login_0".equals(tag)) {
          return new ActivityThirdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEONOTE: {
        if ("layout/activity_video_note_0".equals(tag)) {
          return new ActivityVideoNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPLIST: {
        if ("layout/activity_vip_list_0".equals(tag)) {
          return new ActivityVipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPOPEN: {
        if ("layout/activity_vip_open_0".equals(tag)) {
          return new ActivityVipOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCOURSETABVIEW: {
        if ("layout/common_course_tab_view_0".equals(tag)) {
          return new CommonCourseTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_course_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHOMETABVIEW: {
        if ("layout/common_home_tab_view_0".equals(tag)) {
          return new CommonHomeTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_home_tab_view is invalid. Received: " + tag);
      }
      // The fragment layouts start here. Ids 46 to 50 stay in this helper and the rest continue in
      // internalGetViewDataBinding1, so this group of layouts is split across both methods by
      // number alone.
      case  LAYOUT_FRAGMENTALLSUBJECT: {
        if ("layout/fragment_all_subject_0".equals(tag)) {
          return new FragmentAllSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLDETAILS: {
        if ("layout/fragment_bill_details_0".equals(tag)) {
          return new FragmentBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSINGHISTORY: {
        if ("layout/fragment_browsing_history_0".equals(tag)) {
          return new FragmentBrowsingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browsing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      // Internal id 50 is the last one this helper can receive: (50 - 1) / 50 = 0, while 51 gives
      // 1 and goes to the other helper.
      case  LAYOUT_FRAGMENTCOURSEINTRODUCTION: {
        if ("layout/fragment_course_introduction_0".equals(tag)) {
          return new FragmentCourseIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_introduction is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. getDataBinder sends only ids 1
    // to 50 here and each of those has a case, so with the current tables a known layout never
    // gets null from this helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 70 by the same rule as internalGetViewDataBinding0:
   * an exact tag match builds the binding and any other tag throws IllegalArgumentException.
   * Because the switch is split into blocks of 50 ids, neither method holds more than 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_course_play has internal id 51, and (51 - 1) / 50 = 1 selects this
      // helper; it is the first case here.
      case  LAYOUT_FRAGMENTCOURSEPLAY: {
        if ("layout/fragment_course_play_0".equals(tag)) {
          return new FragmentCoursePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDNORMALSUBJECT: {
        if ("layout/fragment_find_normal_subject_0".equals(tag)) {
          return new FragmentFindNormalSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_normal_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHTMLSUBJECT: {
        if ("layout/fragment_html_subject_0".equals(tag)) {
          return new FragmentHtmlSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEAPPOINTMENT: {
        if ("layout/fragment_live_appointment_0".equals(tag)) {
          return new FragmentLiveAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAM: {
        if ("layout/fragment_live_stream_0".equals(tag)) {
          return new FragmentLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOURSE: {
        if ("layout/fragment_my_course_0".equals(tag)) {
          return new FragmentMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDOWNLOAD: {
        if ("layout/fragment_my_download_0".equals(tag)) {
          return new FragmentMyDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORMALSUBJECT: {
        if ("layout/fragment_normal_subject_0".equals(tag)) {
          return new FragmentNormalSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTAB: {
        if ("layout/fragment_search_tab_0".equals(tag)) {
          return new FragmentSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGEST: {
        if ("layout/fragment_suggest_0".equals(tag)) {
          return new FragmentSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSUBJECT: {
        if ("layout/fragment_tab_subject_0".equals(tag)) {
          return new FragmentTabSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSUBJECTCONTENT: {
        if ("layout/fragment_tab_subject_content_0".equals(tag)) {
          return new FragmentTabSubjectContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_subject_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOFAVORITE: {
        if ("layout/fragment_video_favorite_0".equals(tag)) {
          return new FragmentVideoFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPCONTENT: {
        if ("layout/fragment_vip_content_0".equals(tag)) {
          return new FragmentVipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_content is invalid. Received: " + tag);
      }
      // The toolbar layouts hold the two highest ids, 69 and 70, and both give (id - 1) / 50 = 1.
      case  LAYOUT_WHITETEXTTOOLBAR: {
        if ("layout/white_text_tool_bar_0".equals(tag)) {
          return new WhiteTextToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_text_tool_bar is invalid. Received: " + tag);
      }
      // white_tool_bar and white_text_tool_bar differ only in the middle of their names. Since the
      // tag test is an exact string match, a view tagged for one is rejected by the other's case.
      case  LAYOUT_WHITETOOLBAR: {
        if ("layout/white_tool_bar_0".equals(tag)) {
          return new WhiteToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_tool_bar is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first helper. Only an id from 71 to 100 with no case here could
    // reach it, and the current lookup table produces no such id.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. An unknown layout id
   * gives null. A known id whose view has no tag throws RuntimeException, and a known id with the
   * wrong tag throws IllegalArgumentException from the chosen helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that were never put in INTERNAL_LAYOUT_ID_LOOKUP, such as those from other
    // modules, come back as 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so the > 0 test is what tells a known layout from a missing one.
    if(internalId > 0) {
        // The tag is read only after the layout is known, so views of unknown layouts are never
        // required to carry one.
        Object tag = view.getTag();
        if(tag == null) {
            // Without a tag, a known layout cannot be matched to the string its case expects, so
            // this throws instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Picks one of the two helpers by integer division: ids 1 to 50 give 0 and ids 51 to 70
        // give 1. Example: internalId 69 gives 68 / 50 = 1, so internalGetViewDataBinding1 handles
        // it.
        switch((internalId - 1) / 50) {
            case 0: {
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            case 1: {
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
        }
    }
    // Reached for an unknown layout id, or for an internal id whose bucket has no case. In both
    // cases the caller gets null rather than an exception.
    return null;
  }

  /**
   * Handles a layout given as several root views. Null or empty arrays give null, and for a known
   * layout the first view must carry a tag or RuntimeException is thrown. Every path that does not
   * throw returns null, because no layout here is built from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup and same 0-for-unknown rule as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // must have a tag
        Object tag = views[0].getTag();
        // Only the first view's tag is checked; the other views in the array are never read.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Reached alike for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a view tag string back to its R.layout id, the reverse of the tag tests in the switch
   * helpers. Example: "layout/fragment_home_0" gives R.layout.fragment_home, while a tag without
   * the _0 suffix, or any tag not listed, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, and returns before the table is
    // touched.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, so its static
    // block fills the map on the first call that gets past the null check, not when
    // DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup, whose table is built the first
   * time this method runs.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every localId other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three more mapper instances for the data binding runtime to use together with this
   * one. A new list and new mappers are created on every call, and the capacity of 3 matches the
   * three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the androidx base adapters mapper. The other two are mappers from the two
    // other packages named here by fully qualified class name, and the list keeps the order in
    // which they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name table in its own static class, so the table is built only when
   * convertBrIdToString first reads it. The capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so _all is the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built when that method first reads sKeys. HashMap(70)
   * rounds its table up to 128 buckets, and with the default load factor of 0.75 the resize
   * threshold is 96, so the 70 puts below never cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is the exact tag string that the matching switch case accepts. Changing one side
      // without the other makes getLayoutId and getDataBinder disagree about that layout. The
      // fully qualified R here is the same class as the bare R used above, since both belong to
      // com.ralreza.health.
      sKeys.put("layout/activity_about_0", com.ralreza.health.R.layout.activity_about);
      sKeys.put("layout/activity_ads_0", com.ralreza.health.R.layout.activity_ads);
      sKeys.put("layout/activity_ai_0", com.ralreza.health.R.layout.activity_ai);
      sKeys.put("layout/activity_basement_0", com.ralreza.health.R.layout.activity_basement);
      sKeys.put("layout/activity_basement_store_0", com.ralreza.health.R.layout.activity_basement_store);
      sKeys.put("layout/activity_billing_details_0", com.ralreza.health.R.layout.activity_billing_details);
      sKeys.put("layout/activity_calendar_0", com.ralreza.health.R.layout.activity_calendar);
      sKeys.put("layout/activity_calendar_share_0", com.ralreza.health.R.layout.activity_calendar_share);
      sKeys.put("layout/activity_course_detail_0", com.ralreza.health.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_list_0", com.ralreza.health.R.layout.activity_course_list);
      sKeys.put("layout/activity_course_notes_change_0", com.ralreza.health.R.layout.activity_course_notes_change);
      sKeys.put("layout/activity_course_rank_list_0", com.ralreza.health.R.layout.activity_course_rank_list);
      sKeys.put("layout/activity_course_share_0", com.ralreza.health.R.layout.activity_course_share);
      sKeys.put("layout/activity_course_take_notes_0", com.ralreza.health.R.layout.activity_course_take_notes);
      sKeys.put("layout/activity_diagnosis_web_0", com.ralreza.health.R.layout.activity_diagnosis_web);
      sKeys.put("layout/activity_download_video_0", com.ralreza.health.R.layout.activity_download_video);
      sKeys.put("layout/activity_exchange_0", com.ralreza.health.R.layout.activity_exchange);
      sKeys.put("layout/activity_image_share_0", com.ralreza.health.R.layout.activity_image_share);
      sKeys.put("layout/activity_live_lately_list_0", com.ralreza.health.R.layout.activity_live_lately_list);
      sKeys.put("layout/activity_main_0", com.ralreza.health.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.ralreza.health.R.layout.activity_message);
      sKeys.put("layout/activity_mine_0", com.ralreza.health.R.layout.activity_mine);
      sKeys.put("layout/activity_my_phone_bind_0", com.ralreza.health.R.layout.activity_my_phone_bind);
      sKeys.put("layout/activity_my_phone_login_0", com.ralreza.health.R.layout.activity_my_phone_login);
      sKeys.put("layout/activity_note_0", com.ralreza.health.R.layout.activity_note);
      sKeys.put("layout/activity_note_details_0", com.ralreza.health.R.layout.activity_note_details);
      sKeys.put("layout/activity_other_phone_login_0", com.ralreza.health.R.layout.activity_other_phone_login);
      sKeys.put("layout/activity_profile_0", com.ralreza.health.R.layout.activity_profile);
      sKeys.put("layout/activity_recharge_0", com.ralreza.health.R.layout.activity_recharge);
      sKeys.put("layout/activity_scan_capture_0", com.ralreza.health.R.layout.activity_scan_capture);
      sKeys.put("layout/activity_search_0", com.ralreza.health.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.ralreza.health.R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", com.ralreza.health.R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", com.ralreza.health.R.layout.activity_start);
      sKeys.put("layout/activity_subject_0", com.ralreza.health.R.layout.activity_subject);
      sKeys.put("layout/activity_suggest_0", com.ralreza.health.R.layout.activity_suggest);
      sKeys.put("layout/activity_third_login_0", com.ralreza.health.R.layout.activity_third_login);
      sKeys.put("layout/activity_video_detail_0", com.ralreza.health.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", com.ralreza.health.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_note_0", com.ralreza.health.R.layout.activity_video_note);
      sKeys.put("layout/activity_vip_list_0", com.ralreza.health.R.layout.activity_vip_list);
      sKeys.put("layout/activity_vip_open_0", com.ralreza.health.R.layout.activity_vip_open);
      sKeys.put("layout/activity_web_0", com.ralreza.health.R.layout.activity_web);
      sKeys.put("layout/common_course_tab_view_0", com.ralreza.health.R.layout.common_course_tab_view);
      sKeys.put("layout/common_home_tab_view_0", com.ralreza.health.R.layout.common_home_tab_view);
      sKeys.put("layout/fragment_all_subject_0", com.ralreza.health.R.layout.fragment_all_subject);
      sKeys.put("layout/fragment_bill_details_0", com.ralreza.health.R.layout.fragment_bill_details);
      sKeys.put("layout/fragment_browsing_history_0", com.ralreza.health.R.layout.fragment_browsing_history);
      sKeys.put("layout/fragment_course_0", com.ralreza.health.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_introduction_0", com.ralreza.health.R.layout.fragment_course_introduction);
      sKeys.put("layout/fragment_course_play_0", com.ralreza.health.R.layout.fragment_course_play);
      sKeys.put("layout/fragment_discover_0", com.ralreza.health.R.layout.fragment_discover);
      sKeys.put("layout/fragment_find_0", com.ralreza.health.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_normal_subject_0", com.ralreza.health.R.layout.fragment_find_normal_subject);
      sKeys.put("layout/fragment_home_0", com.ralreza.health.R.layout.fragment_home);
      sKeys.put("layout/fragment_html_subject_0", com.ralreza.health.R.layout.fragment_html_subject);
      sKeys.put("layout/fragment_live_appointment_0", com.ralreza.health.R.layout.fragment_live_appointment);
      sKeys.put("layout/fragment_live_stream_0", com.ralreza.health.R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_my_course_0", com.ralreza.health.R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_download_0", com.ralreza.health.R.layout.fragment_my_download);
      sKeys.put("layout/fragment_normal_subject_0", com.ralreza.health.R.layout.fragment_normal_subject);
      sKeys.put("layout/fragment_search_tab_0", com.ralreza.health.R.layout.fragment_search_tab);
      sKeys.put("layout/fragment_suggest_0", com.ralreza.health.R.layout.fragment_suggest);
      sKeys.put("layout/fragment_tab_subject_0", com.ralreza.health.R.layout.fragment_tab_subject);
      sKeys.put("layout/fragment_tab_subject_content_0", com.ralreza.health.R.layout.fragment_tab_subject_content);
      sKeys.put("layout/fragment_video_favorite_0", com.ralreza.health.R.layout.fragment_video_favorite);
      sKeys.put("layout/fragment_vip_0", com.ralreza.health.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_content_0", com.ralreza.health.R.layout.fragment_vip_content);
      sKeys.put("layout/white_text_tool_bar_0", com.ralreza.health.R.layout.white_text_tool_bar);
      // The last entry pairs with LAYOUT_WHITETOOLBAR, internal id 70. This map holds the same 70
      // layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id.
      sKeys.put("layout/white_tool_bar_0", com.ralreza.health.R.layout.white_tool_bar);
    }
  }
}
