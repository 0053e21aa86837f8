package com.ralreza.health.event.course;

/**
 * 加入/退出学习, num 是学习人数. Java, so callers may read isJoin/num or isJoin()/getNum().
 */
public class CourseJoinEvent {
    private final boolean join;
    private final int num;

    public CourseJoinEvent(boolean join, int num) {
        this.join = join;
        this.num = num;
    }

    public boolean isJoin() {
        return join;
    }

    public int getNum() {
        return num;
    }
}
