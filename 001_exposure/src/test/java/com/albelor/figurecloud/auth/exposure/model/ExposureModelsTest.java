/*
 * Checks the JSON shape of the exposed login models with a plain Jackson ObjectMapper, so no
 * Spring context is involved. LoginRequest must round-trip its username, password and mode
 * unchanged. UserContext must write its granted authorities under a "roles" key and read them back
 * as authorities. UserContext.create must reject an empty username and never leave roles null.
 */
package com.albelor.figurecloud.auth.exposure.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

class ExposureModelsTest {

  private final ObjectMapper objectMapper = new ObjectMapper();

  @Test
  void loginRequestReadsAndWritesItsJson() throws Exception {
    String json = "{\"username\":\"user\",\"password\":\"secret\",\"mode\":\"Web\"}";
    LoginRequest request = objectMapper.readValue(json, LoginRequest.class);
    assertEquals("user", request.getUsername());
    assertEquals("secret", request.getPassword());
    assertEquals(LoginMode.Web, request.getMode());
    // Comparing trees rather than strings ignores field order, yet still fails if serialization
    // adds or drops a property.
    assertEquals(objectMapper.readTree(json), objectMapper.valueToTree(request));
  }

  @Test
  void userContextWritesAuthoritiesAsRolesAndReadsThemBack() throws Exception {
    UserContext context = UserContext.create("user", LoginMode.Screen, 3,
        Collections.singletonList(new SimpleGrantedAuthority("ADMIN")));
    JsonNode json = objectMapper.valueToTree(context);
    assertEquals("ADMIN", json.get("roles").get(0).asText());
    // Authorities must appear only under roles, never under a second key of their own.
    assertFalse(json.has("authorities"));
    UserContext read = objectMapper.treeToValue(json, UserContext.class);
    assertEquals("user", read.getUsername());
    assertEquals(LoginMode.Screen, read.getMode());
    assertEquals(3, read.getOrganizationId());
    assertEquals("ADMIN", read.getAuthorities().get(0).getAuthority());
  }

  @Test
  void createRefusesAnEmptyUsernameAndRolesAreNeverNull() {
    // With a non-empty username the same null mode, organization id and authorities are accepted,
    // and roles come back as an empty list.
    assertThrows(IllegalArgumentException.class, () -> UserContext.create("", null, null, null));
    assertEquals(Collections.emptyList(), UserContext.create("user", null, null, null).getRoles());
  }
}
