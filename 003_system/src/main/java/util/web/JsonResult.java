/*
 * Carries an operation's outcome as a code and message; Lombok generates the accessors, and url
 * stays null unless the three-argument constructor is used.
 */
package util.web;

import lombok.Data;

/**
 * 操作结果,成功时带有跳转地址
 */
@Data
public class JsonResult {

    private Integer code;
    private String message;
    private String url;

    public JsonResult(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public JsonResult(Integer code, String message, String url) {
        this(code, message);
        this.url = url;
    }
}
