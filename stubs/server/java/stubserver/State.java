package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stub server's mutable state. Public so that tests (and only tests) may change it, e.g. mark an order paid. */
public class State {
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** The last code sent to each mobile, and the mobiles whose last code has been used. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Set<String> smsUsed = new HashSet<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Note> notes = new ArrayList<>();
    public final Map<String, Integer> plays = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public int nextId = 1000;

    public static class User {
        public int id;
        public String mobile = "", name = "", avatar_url = "", birthday = "", gender = "", pushId = "";
        /** union type (qq, wechat, ios) to the code that bound it */
        public final Map<String, String> unions = new HashMap<>();
        public final Set<Integer> joined = new LinkedHashSet<>();
        public final Set<Integer> collected = new LinkedHashSet<>();
        /** viewed course or media id to "type|time", latest last */
        public final LinkedHashMap<Integer, String[]> viewed = new LinkedHashMap<>();
        /** "chapter:111" or "media:101" to {duration, time_to} */
        public final Map<String, int[]> records = new HashMap<>();
        public final List<String> searches = new ArrayList<>();
        public final Set<String> deletedMessages = new HashSet<>();
        public final List<Purchase> purchases = new ArrayList<>();
    }

    /** An order made by recharge/prepay or vip-order/prepay. The server never sets paid. */
    public static class Order {
        public String order_no, kind, channel, created_at;
        public int id, userId, saleId, topicId, price, value;
        public long createdSec;
        public boolean paid;
    }

    public static class Purchase {
        public int id, courseId, price;
        public String title, created_at;
    }

    public static class Note {
        public int id, userId, targetId, marker;
        public String type, title, notes, screenshot_url, created_at, updated_at;
    }

    public int balance(User u) {
        int sum = 0;
        for (Order o : orders) if (o.paid && o.userId == u.id && o.kind.equals("recharge")) sum += o.value;
        for (Purchase p : u.purchases) sum -= p.price;
        return sum;
    }

    /** VIP end in epoch seconds from the user's paid VIP orders, each adding its days; 0 when none. */
    public long vipExpire(User u) {
        long end = 0;
        for (Order o : orders)
            if (o.paid && o.userId == u.id && o.kind.equals("vip")) end = Math.max(end, o.createdSec) + o.value * 86400L;
        return end;
    }

    public boolean isVip(User u) {
        return u != null && vipExpire(u) > System.currentTimeMillis() / 1000;
    }

    public boolean owns(User u, int courseId) {
        if (u != null) for (Purchase p : u.purchases) if (p.courseId == courseId) return true;
        return false;
    }
}
