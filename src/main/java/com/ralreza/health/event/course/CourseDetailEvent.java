package com.ralreza.health.event.course;

import com.ralreza.health.data.model.bean.CourseDetailReponse;

/**
 * 课程详情已加载, 带上 tab_id 和 plan_id. Java, so callers may read data or getData().
 */
public class CourseDetailEvent {
    private final CourseDetailReponse data;
    private final int tab_id;
    private final int plan_id;

    public CourseDetailEvent(CourseDetailReponse data, int tab_id, int plan_id) {
        this.data = data;
        this.tab_id = tab_id;
        this.plan_id = plan_id;
    }

    public CourseDetailReponse getData() {
        return data;
    }

    public int getTab_id() {
        return tab_id;
    }

    public int getPlan_id() {
        return plan_id;
    }
}
