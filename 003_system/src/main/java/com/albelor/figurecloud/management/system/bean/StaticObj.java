/*
 * Shared constants for the system module: session keys, result statuses and user-facing messages,
 * lowercase type keys, small integer category codes, points-type labels, file and gallery type
 * codes, upload and access paths, and study-filter values. Callers read these directly as static
 * fields, since the class has no instance state or methods.
 */
package com.albelor.figurecloud.management.system.bean;

/**
 * 常用属性静态类
 *
 */
public class StaticObj {
    /* 会话使用的KEY */
    public static String SESSION_KEY = "USERSSESSION";
    /**
     * Unlike most fields here, the session keys and status strings on these lines are not final,
     * so any code may reassign them at runtime, and the new value is then seen by every reader.
     */
    public static String R_STATUS_SUCCESS = "SUCCESS";
    public static String SESSION_MODULE = "SYSMODULE";
    public static String R_STATUS_ERROR = "ERROR";
    public static final String R_STATUS_SUCCESS_MSG = "登陆成功！";
    public static final String R_STATUS_ERROR_MSG = "登陆失败，用户名密码不存在！";
    /**
     * This message ends with a colon, so on its own it reads as an incomplete sentence.
     */
    public static final String R_SQL_ERROR = "失败数据库操作异常，异常信息如下：";
    public static final String INTER_ALERT_SESSION_NULL = "用户登录超时，请重新登录！";
    public static final String UPDATE_MSG_SUCCESS = "操作成功！";
    public static final String UPDATE_MSG_ERROR = "操作失败！";
    public static final String FORM_ADD_AZBLX_SERVERGZ = "新增目录！";
    public static final String DELETE_MSG_USING = "正在使用中，无法删除！";
    public static final String REPEAT_MSG_NAME = "名称重复！";
    public static final String REPEAT_MSG_CODE = "编码重复！";
    public static final String REPEAT_MSG_POLICENUM = "警号重复！";

    /**
     * These type keys are plain lowercase snake_case strings, compared by exact text.
     */
    public static final String VIDEO_PLATFORM = "video_platform";
    public static final String DEVICE_TYPE = "device_type";
    public static final String SIGNAL_TYPE = "signal_type";
    public static final String DIRECTION = "direction";
    public static final String PIXEL = "pixel";
    public static final String SNAP_TYPE = "snap_type";
    public static final String PUSH_TYPE = "push_type";
    public static final String VICTORY_TYPE = "victory_type";
    public static final String POLICE = "police";

    /**
     * This is the only lowercase type key that is not final.
     */
    public static String ALARM_TYPE = "alarm_type";

    /**
     * Four int codes running 0 through 3; they are plain ints, so nothing stops them being mixed
     * up with the file type codes, which reuse 0 through 2.
     */
    public static final int COMMON_ZG = 0;
    public static final int COMMON_AL = 1;
    public static final int COMMON_SP = 2;
    public static final int COMMON_FK = 3;

    /* 积分类型 */
    public static final String INTEGRAL_VICTORY_ADD = "战果录入";
    public static final String INTEGRAL_CASE_SHARE = "案例分享";
    public static final String INTEGRAL_VIDEO_STUDY = "视频学习";
    public static final String INTEGRAL_FEEDBACK = "问题反馈";
    public static final String INTEGRAL_OTHER = "其他积分";

    /* 文件类型 */
    public static final int CASE_FILE_TYPE = 0;
    public static final int VIDEO_FILE_TYPE = 1;
    public static final int PIC_FILE_TYPE = 2;

    /**
     * Both paths begin with a slash and have no trailing slash.
     */
    public static final String UPLOAD_FILE_PATH = "/upload"; // 上传路径
    public static final String VISIT_FILE_PATH = "/resource"; // 访问文件资源路径

    /* 图库类型 */
    public static final int BASE_GALLERY_TYPE = 1;
    public static final int MONITOR_GALLERY_TYPE = 2;

    /**
     * The study filter is matched by these exact strings, which are case-sensitive.
     */
    public static final String ALL_STUDY_TYPE = "all";          // 全部视频
    public static final String HAS_STUDY_TYPE = "hasStudy";      // 已学习
    public static final String NEVER_STUDY_TYPE = "neverStudy";    // 未学习
}
