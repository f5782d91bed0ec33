/*
 * Four personal-content categories, each carrying an Integer code from 0 to 3 and a Chinese label,
 * both returned through the IEnum getters.
 */
package com.albelor.figurecloud.management.system.enums;

import util.IEnum;

public enum IndividulType implements IEnum {
    VICTORY(0,"我的战果"),
    CASE(1,"我的案例"),
    VIDEO(2,"我的视频"),
    FEEDBACK(3,"我的反馈");

    private Integer value;
    private String description;

    IndividulType(Integer value, String description) {
        this.value = value;
        this.description = description;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
