/*
 * Serves the login, error and index pages and a JSON endpoint for child menus. Both index and
 * showChildren take the current role ids from UserContextUtil and load those roles' resources
 * through SysResourcesService. Type 1 resources are treated as main menus and type 2 as child
 * menus, linked to their parent by parentId. With no roles, both menu lists and the child list
 * come back empty.
 */
package com.albelor.figurecloud.management.system.controller;

import com.albelor.figurecloud.management.system.bean.LoginUser;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.service.SysResourcesService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import util.web.UserContextUtil;

/**
 * <b>Description:</b><br> 授权管理员登录控制
 * */
@Controller
public class AuthController {

    private static final Logger log = Logger.getLogger(AuthController.class);

    @Autowired
    private SysResourcesService sysResourcesService;

    /**
     * 登录页面
     */
    @GetMapping("login")
    public String toLogin() {
        return "login";
    }


    /**
     * 错误提示页面,参数no为状态码,msg为提示信息
     *
     * @return
     */
    @GetMapping("error-page")
    public ModelAndView toError(ModelAndView modelAndView, HttpServletRequest request) {
        // Both parameters are optional; a missing one is stored as null under "status" or
        // "message".
        String status = request.getParameter("no");
        String message = request.getParameter("msg");
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("status", status);
        param.put("message", message);
        modelAndView.addObject("data", param);
        modelAndView.setViewName("common/error-page");
        return modelAndView;
    }
    /**
     * <b>Description:</b><br>
     *已登录的用户进入首页
     * */
    @GetMapping("index")
    public String toIndex(Model model) {
        List<Integer> roleIds = UserContextUtil.getRoleIds();
        // Only the id and login name are set, both from UserContextUtil.
        LoginUser user = new LoginUser();
        user.setId(UserContextUtil.getUserId());
        user.setLoginName(UserContextUtil.getUserName());
        List<SysResource> mainMenuList = new ArrayList<>();
        List<SysResource> childMenuList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(roleIds)) {
            List<SysResource> resourceList = sysResourcesService.getResourcesListByRoleIds(roleIds);
            for (SysResource bean : resourceList
            ) {
                // Resources of any type other than 1 or 2 land in neither list.
                if (bean.getType() == 1) {
                    mainMenuList.add(bean);
                }
                if (bean.getType() == 2) {
                    childMenuList.add(bean);
                }
            }
        }

        model.addAttribute("mainMenuList", mainMenuList);
        model.addAttribute("childMenuList", childMenuList);
        model.addAttribute("user", user);
        return "index";
    }
    /**
     * <b>Description:</b><br>
     *查询有权限对应的子节点
     * */
    @RequestMapping("showChildren")
    @ResponseBody
    public List<SysResource> showChildren(Integer id) {
        // Works in two passes over the same resource list. The first pass finds the name of
        // resource id. The second collects type 2 resources whose parentId equals id and stamps
        // that name on each one as pName.
        List<SysResource> list = new ArrayList<>();
        String pName="";
        List<Integer> roleIds = UserContextUtil.getRoleIds();
        if (!CollectionUtils.isEmpty(roleIds)) {
            List<SysResource> resourceList = sysResourcesService.getResourcesListByRoleIds(roleIds);
            for (SysResource bean : resourceList
                 ) {
                if (Objects.equals(bean.getId(), id)) {
                    // If id is not among the user's resources, pName stays "", but matching
                    // children are still returned.
                    pName = bean.getName();
                    break;
                }
            }

            for (SysResource bean : resourceList
            ) {
                // Objects.equals treats a null id as matching resources whose parentId is null.
                if (bean.getType() == 2 && Objects.equals(bean.getParentId(), id)) {
                    bean.setpName(pName);
                    list.add(bean);
                }
            }
            return list;
        }

        return list;
    }
}
