/*
 * Contract for enums that expose an Integer value and a text description.
 */
package util;

/**
 * 枚举接口
 */
public interface IEnum {

    Integer getValue();

    String getDescription();
}
