package stubs;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the backstage service: base_gallery/test answers with the value it was given.
 */
@RestController
public class BackstageStub {

    @GetMapping("/base_gallery/test")
    public String test(@RequestParam String test) {
        return test;
    }
}
