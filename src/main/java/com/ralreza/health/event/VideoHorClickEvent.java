package com.ralreza.health.event;

/**
 * 横屏按钮点击: type is a VideoHorClickType value. Java, so callers may read it as type or getType().
 */
public class VideoHorClickEvent {
    private final int type;

    public VideoHorClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
