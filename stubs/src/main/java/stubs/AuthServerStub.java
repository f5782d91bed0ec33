package stubs;

import com.albelor.figurecloud.auth.exposure.model.LoginRequest;
import com.albelor.figurecloud.auth.exposure.model.SysLoginUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the auth-server, a sign-in service that is not rebuilt here: it checks login name
 * and password against sys_login_user and keeps its tokens in memory.
 */
@RestController
public class AuthServerStub {

    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping("/auth/login")
    public ResponseEntity<Map<String, Object>> login(@RequestBody LoginRequest loginRequest) {
        List<Integer> ids = jdbcTemplate.queryForList("SELECT id FROM sys_login_user WHERE login_name = ? AND password = ?",
                Integer.class, loginRequest.getUsername(), loginRequest.getPassword());
        return ids.isEmpty() ? ResponseEntity.status(HttpStatus.UNAUTHORIZED).build() : ResponseEntity.ok(newTokens(ids.get(0)));
    }

    @GetMapping("/user-context")
    public ResponseEntity<SysLoginUser> userContext(@RequestHeader(name = "X-Authorization", required = false) String token) {
        Integer id = token == null ? null : tokens.get(token);
        List<String> names = jdbcTemplate.queryForList("SELECT login_name FROM sys_login_user WHERE id = ?", String.class, id);
        if (names.isEmpty()) {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
        SysLoginUser user = new SysLoginUser();
        user.setId(id);
        user.setUsername(names.get(0));
        user.setRoleIds(jdbcTemplate.queryForList("SELECT sys_role_id FROM sys_login_user_role WHERE sys_login_user_id = ?", Integer.class, id));
        return ResponseEntity.ok(user);
    }

    @GetMapping("/auth/token")
    public ResponseEntity<Map<String, Object>> refreshToken(@RequestHeader(name = "X-Refresh-Token", required = false) String refreshToken) {
        Integer id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return id == null ? ResponseEntity.status(HttpStatus.UNAUTHORIZED).build() : ResponseEntity.ok(newTokens(id));
    }

    private Map<String, Object> newTokens(Integer id) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, id);
        refreshTokens.put(refreshToken, id);
        Map<String, Object> answer = new HashMap<>();
        answer.put("token", token);
        answer.put("refreshToken", refreshToken);
        return answer;
    }
}
