/*
 * Tests the stub server over real HTTP; each test starts one with port 0 and stops it afterwards.
 * call() sends a request, adding a bearer token and a form body when they are given, and parses
 * the reply as a JSON object whose success flag and data the tests read. login() requests an SMS
 * code, reads it back from the server, and posts it to get a token. The tests cover single-use
 * login codes, the end of paging, and a course purchase that depends on the balance.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The server rules the app rests on, over HTTP. */
public class StubServerRulesTest {
    StubServer server;

    @Before
    public void start() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A form turns the request into a urlencoded body written as UTF-8. HttpURLConnection's
     * getInputStream throws IOException on an error status, so each refusal the tests read arrives
     * as a normal reply that carries success false.
     */
    JsonObject call(String method, String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Any failed login leaves data missing or without a token, so the chained getters throw
     * instead of returning a token.
     */
    String login(String mobile) throws IOException {
        call("GET", "sms/" + mobile, null, null);
        JsonObject r = call("POST", "auth/login", null, "mobile=" + mobile + "&captcha=" + server.lastSmsCode(mobile));
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void loginNeedsTheSentCode() throws IOException {
        call("GET", "sms/13800000001", null, null);
        String code = server.lastSmsCode("13800000001");
        // Chooses a code that is sure to differ from the sent one: 000000, or 111111 when the sent
        // code is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertFalse(call("POST", "auth/login", null, "mobile=13800000001&captcha=" + wrong).get("success").getAsBoolean());
        // A cl_token without a captcha is refused as well.
        assertFalse(call("POST", "auth/login", null, "mobile=13800000001&cl_token=any").get("success").getAsBoolean());
        JsonObject ok = call("POST", "auth/login", null, "mobile=13800000001&captcha=" + code);
        assertTrue(ok.get("success").getAsBoolean());
        String token = ok.getAsJsonObject("data").get("token").getAsString();
        // The token decides which user user/index describes, and without a token the same call is
        // refused.
        assertEquals("13800000001", call("GET", "user/index", token, null).getAsJsonObject("data").get("mobile").getAsString());
        assertFalse(call("GET", "user/index", null, null).get("success").getAsBoolean());
        // a code serves once
        assertFalse(call("POST", "auth/login", null, "mobile=13800000001&captcha=" + code).get("success").getAsBoolean());
    }

    @Test
    public void pagingEndsWithAnEmptyNextPageUrl() throws IOException {
        // With a total of T and 4 per page, page 1 holds 4 rows and page 2 holds T − 4, with an
        // empty next_page_url; so the test holds only when the whole list fits in two pages, for
        // example T = 6 gives 4 and then 2.
        JsonObject first = call("GET", "topic/index?page=1&per_page=4", null, null).getAsJsonObject("data");
        JsonObject last = call("GET", "topic/index?page=2&per_page=4", null, null).getAsJsonObject("data");
        assertEquals(4, first.getAsJsonArray("data").size());
        assertFalse(first.get("next_page_url").getAsString().isEmpty());
        assertEquals(first.get("total").getAsInt() - 4, last.getAsJsonArray("data").size());
        assertEquals("", last.get("next_page_url").getAsString());
    }

    @Test
    public void courseIsBoughtOnlyWhenTheBalanceSuffices() throws IOException {
        String token = login("13800000002");
        JsonObject refused = call("POST", "course-order/store", token, "course_id=1");
        assertFalse(refused.get("success").getAsBoolean());
        // A prepay succeeds, but its order is not yet paid, so the purchase on the next line is
        // still refused.
        assertTrue(call("POST", "recharge/prepay", token, "channel=alipay&sale_id=2").get("success").getAsBoolean());
        assertFalse(call("POST", "course-order/store", token, "course_id=1").get("success").getAsBoolean());
        // Takes the first order in the server's state to be the one prepay just made.
        server.state.orders.get(0).paid = true; // what only a test may do: the payment went through
        assertTrue(call("POST", "course-order/store", token, "course_id=1").get("success").getAsBoolean());
        JsonObject user = call("GET", "user/index", token, null).getAsJsonObject("data");
        // The balance is expected to be 270 after buying course 1.
        assertEquals(300 - 30, user.get("balance").getAsInt());
        assertTrue(call("GET", "course/show/1", token, null).getAsJsonObject("data").get("paid").getAsBoolean());
    }
}
