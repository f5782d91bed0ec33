/*
 * Base class for the management integration tests: one Spring Boot context with MockMvc, a
 * transaction per test so inserted rows vanish afterwards, and mocks in place of the auth and
 * gallery clients. Helpers insert resources and roles through the real services. signIn makes the
 * mocked auth client return a chosen user for the token the shared request carries, so
 * controllers, template processors and logging all see that user.
 */
package com.albelor.figurecloud.management;

import static org.mockito.Mockito.when;

import com.albelor.figurecloud.auth.exposure.feign.AuthClient;
import com.albelor.figurecloud.auth.exposure.model.SysLoginUser;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.SysRole;
import com.albelor.figurecloud.management.system.client.BaseGalleryClient;
import com.albelor.figurecloud.management.system.service.SysResourcesService;
import com.albelor.figurecloud.management.system.service.SysRoleService;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * One context for all tests: MariaDB as the README sets it up, auth-server and backstage mocked,
 * every test rolled back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class ManagementTest {

    @MockBean
    protected AuthClient authClient;
    @MockBean
    protected BaseGalleryClient baseGalleryClient;
    @Autowired
    protected SysResourcesService sysResourcesService;
    @Autowired
    protected SysRoleService sysRoleService;
    /**
     * The mock request Spring Test binds for the current test; headers added here reach code that
     * reads the current request.
     */
    @Autowired
    private MockHttpServletRequest request;
    @Autowired
    private WebApplicationContext context;

    protected SysResource addResource(String name, String code, int type, Integer parentId) {
        SysResource resource = new SysResource();
        resource.setName(name);
        resource.setCode(code);
        resource.setType(type);
        resource.setParentId(parentId);
        // save fills the generated id back into the object, which callers read through getId.
        sysResourcesService.save(resource);
        return resource;
    }

    protected SysRole addRole(String name, String resIds) {
        SysRole role = new SysRole();
        role.setName(name);
        // The code is derived from the name, so two roles with one name in a test would share a
        // code.
        role.setCode(name + "-code");
        role.setResIds(resIds);
        sysRoleService.addSysRole(role);
        return role;
    }

    /**
     * The mocked auth-server answers the token "token", which the test's request carries, with
     * this user.
     */
    protected void signIn(String username, Integer... roleIds) {
        SysLoginUser user = new SysLoginUser();
        user.setUsername(username);
        // With no roleIds the list is empty, not null, which the no-roles tests rely on.
        user.setRoleIds(Arrays.asList(roleIds));
        // Only the token "token" is stubbed; another token or none gets Mockito's default null.
        when(authClient.userContext("token")).thenReturn(user);
        request.addHeader("X-Authorization", "token");
        // Registers the web application context on the request, as DispatcherServlet would, so
        // code that looks it up there finds it even outside MockMvc.
        request.setAttribute(DispatcherServlet.WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
    }
}
