/*
 * Gives the id, name and role ids of the user behind the current request. It takes the request
 * bound to the thread by Spring, reads its X-Authorization header and asks the AuthClient bean for
 * the user. The answer is kept in a request attribute named after this class, so later calls in
 * the same request reuse it. With no request or no header, id and name are null and the role ids
 * are an empty list.
 */
package util.web;

import com.albelor.figurecloud.auth.exposure.feign.AuthClient;
import com.albelor.figurecloud.auth.exposure.model.SysLoginUser;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.support.RequestContextUtils;

/**
 * 当前请求的登录用户,由认证服务根据请求头X-Authorization给出,每个请求只询问一次
 */
public class UserContextUtil {

    private static final String USER_ATTRIBUTE = UserContextUtil.class.getName();

    private static SysLoginUser getUser() {
        // Null on threads with no bound request, such as background tasks.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null) {
            return null;
        }
        HttpServletRequest request = attributes.getRequest();
        String token = request.getHeader("X-Authorization");
        if (token == null) {
            return null;
        }
        // If the auth service answers null, the attribute stays unset and the next call asks it
        // again.
        if (request.getAttribute(USER_ATTRIBUTE) == null) {
            // The class is all static and gets no injection, so the client bean is taken from the
            // request's web application context.
            AuthClient authClient = RequestContextUtils.findWebApplicationContext(request).getBean(AuthClient.class);
            request.setAttribute(USER_ATTRIBUTE, authClient.userContext(token));
        }
        return (SysLoginUser) request.getAttribute(USER_ATTRIBUTE);
    }

    public static Integer getUserId() {
        SysLoginUser user = getUser();
        return user == null ? null : user.getId();
    }

    public static String getUserName() {
        SysLoginUser user = getUser();
        return user == null ? null : user.getUsername();
    }

    public static List<Integer> getRoleIds() {
        SysLoginUser user = getUser();
        // An empty list rather than null lets callers iterate without a check.
        return user == null ? new ArrayList<>() : user.getRoleIds();
    }
}
