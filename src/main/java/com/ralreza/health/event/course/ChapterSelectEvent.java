package com.ralreza.health.event.course;

/**
 * 选择了某一章节. Java, so callers may read it as chapterId or getChapterId().
 */
public class ChapterSelectEvent {
    private final int chapterId;

    public ChapterSelectEvent(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterId() {
        return chapterId;
    }
}
