/*
 * Answers each app request by testing its method and path in turn in handle and building a Gson
 * reply from the server's seed lists and from mutable state it shares with the server: tokens,
 * users, orders, notes, play counts, views, joined courses and favourites. Routes that need a
 * signed-in user pass through need, and every refusal, including a route nobody matches, is thrown
 * as a Fail carrying a message. handle sets callerToken before it checks any route, and userInfo
 * then adds the token only while it still maps to the same user. Most lists go through page, and
 * other methods reshape its result into the forms they need.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.State.Note;
import stubserver.State.Order;
import stubserver.State.Purchase;
import stubserver.State.User;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.now;
import static stubserver.StubServer.o;

/** The endpoints of ApiService, each reading or changing the server's state. */
class Api {
    final StubServer s;
    final State st;

    Api(StubServer s) {
        this.s = s;
        this.st = s.state;
    }

    /** The caller's token: the app stores each UserInfo it gets as its session, so every UserInfo carries it. */
    String callerToken;

    JsonElement handle(Req r) {
        User u = r.user;
        callerToken = u == null ? null : r.token;
        // ---- tabs, plans, topics, VIP page
        if (r.is("GET", "tabs/index")) return o("items", arr(tabs()));
        if (r.is("GET", "plans/tab/*")) return plans(r.argInt(), r.s("type").isEmpty() ? "tab" : r.s("type"), u);
        if (r.is("GET", "plans/preview")) return plan(preview(r.i("id", -1)), u);
        if (r.is("GET", "search-index")) return searchIndex(u);
        if (r.is("GET", "vip-index/*")) return categoriesPage(topCategories(), u);
        if (r.is("GET", "topic/show/*")) {
            JsonObject t = s.find("topics", "id", r.argInt());
            if (t == null) throw new Fail("专题不存在");
            List<JsonObject> cats = new ArrayList<>();
            if (t.has("category_ids")) for (JsonElement id : t.getAsJsonArray("category_ids")) cats.add(category(id.getAsInt()));
            return categoriesPage(cats, u);
        }
        if (r.is("GET", "topic/index")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : s.list("topics")) items.add(topic(t));
            return page(items, r, "topic/index");
        }
        if (r.is("GET", "topic-share")) {
            JsonObject t = s.find("topics", "id", r.i("id", -1));
            if (t == null || !t.has("news_url")) throw new Fail("专题不存在");
            return o("title", t.get("name"), "url", t.get("news_url"));
        }
        // ---- VIP, recharge, balance
        if (r.is("GET", "vip-setting/index")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject v : s.list("vip_packages")) {
                JsonObject j = v.deepCopy();
                stamp(j);
                j.addProperty("arrangement", v.get("id").getAsInt());
                j.addProperty("creator", 0);
                j.addProperty("on_sale", "yes");
                j.addProperty("platform", "android");
                j.addProperty("select", false);
                items.add(j);
            }
            return o("items", arr(items), "pull_down", "", "pull_up", "");
        }
        if (r.is("POST", "recharge/prepay")) return prepay(need(u), "recharge", s.find("recharge_packages", "id", r.i("sale_id", -1)), 0, r.s("channel"));
        if (r.is("POST", "vip-order/prepay")) return prepay(need(u), "vip", s.find("vip_packages", "id", r.i("sale_id", -1)), r.i("topic_id", 0), r.s("channel"));
        if (r.is("GET", "vip-order/index")) {
            need(u);
            List<JsonObject> items = new ArrayList<>();
            for (Order x : st.orders)
                if (x.paid && x.userId == u.id && x.kind.equals("vip") && inRange(x.created_at, r.s("date_from"), r.s("date_to"))) items.add(0, vipOrder(x));
            return page(items, r, "vip-order/index");
        }
        if (r.is("GET", "recharge-sales/index")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : s.list("recharge_packages")) {
                JsonObject j = p.deepCopy();
                j.addProperty("select", false);
                items.add(j);
            }
            return o("items", arr(items), "pull_down", "", "pull_up", "");
        }
        if (r.is("GET", "user-data/balance-record")) return balanceRecords(need(u), r);
        if (r.is("POST", "vip-order/voucher-exchange")) {
            need(u);
            throw new Fail("兑换码无效或已被使用");
        }
        // ---- courses
        if (r.is("GET", "course/index")) {
            List<JsonObject> items = new ArrayList<>();
            List<Integer> planCourses = planIds(r.i("plan_id", 0), "course");
            for (JsonObject c : s.list("courses")) {
                if (!inCategory(c, r.i("category_id", 0)) || !matches(c, r.s("keyword"))) continue;
                if (!r.s("fee_type").isEmpty() && !r.s("fee_type").equals(c.get("fee_type").getAsString())) continue;
                if (planCourses != null && !planCourses.contains(c.get("id").getAsInt())) continue;
                items.add(course(c, u));
            }
            if (planCourses != null) items.sort(Comparator.comparingInt(j -> planCourses.indexOf(j.get("id").getAsInt())));
            return page(items, r, "course/index");
        }
        if (r.is("GET", "course/show/*")) {
            JsonObject c = courseSeed(r.argInt());
            view(u, c.get("id").getAsInt(), "course");
            return course(c, u);
        }
        if (r.is("GET", "course/relate/*")) return suggest(courseSeed(r.argInt()).get("category_id").getAsInt(), "", u);
        if (r.is("GET", "course/sections/*")) return table(courseSeed(r.argInt()), u, false);
        if (r.is("GET", "course/chapter/*")) return chapterDetail(courseSeed(r.argInt()), r.i("chapter_id", 0), u);
        if (r.is("GET", "course/download-map")) {
            courseSeed(r.i("course_id", -1));
            List<JsonObject> items = new ArrayList<>();
            for (String[] f : FORMATS) items.add(o("name", f[0], "level", f[1], "url", "", "select", false));
            return o("items", arr(items), "pull_down", "", "pull_up", "");
        }
        if (r.is("GET", "course/download-index")) return downloads(courseSeed(r.i("course_id", -1)), r.s("sharpness"), u);
        if (r.is("POST", "indicator/play-record")) return playRecord(r, u);
        if (r.is("POST", "course/join")) {
            need(u).joined.add(courseSeed(r.i("id", -1)).get("id").getAsInt());
            return null;
        }
        if (r.is("POST", "course/leave")) {
            need(u).joined.remove(r.i("id", -1));
            return null;
        }
        // ---- notes
        if (r.is("GET", "notes/course-show/*")) return table(courseSeed(r.argInt()), need(u), true);
        if (r.is("GET", "notes/group-index")) return noteGroups(need(u), r);
        if (r.is("GET", "notes/search")) {
            List<JsonObject> items = new ArrayList<>();
            for (Note n : myNotes(need(u)))
                if (contains(n.notes + " " + n.title + " " + targetTitle(n), r.s("keywords"))) items.add(note(n));
            return notePage(items, r);
        }
        if (r.is("GET", "notes/media-show/*")) {
            List<JsonObject> items = new ArrayList<>();
            for (Note n : myNotes(need(u))) if (n.type.equals("media") && n.targetId == r.argInt()) items.add(note(n));
            return notePage(items, r);
        }
        if (r.is("GET", "notes/index")) {
            List<JsonObject> items = new ArrayList<>();
            for (Note n : notesOn(u, r.s("notesable_type"), r.i("notesable_id", -1))) items.add(note(n));
            return o("items", arr(items), "pull_down", "", "pull_up", "");
        }
        if (r.is("POST", "notes/store")) return addNote(r, need(u));
        if (r.is("POST", "notes/update/*")) {
            need(u);
            for (Note n : st.notes)
                if (n.id == r.argInt() && n.userId == u.id) {
                    if (r.p.containsKey("notes")) n.notes = r.s("notes");
                    if (r.p.containsKey("title")) n.title = r.s("title");
                    n.updated_at = now();
                    return null;
                }
            throw new Fail("笔记不存在");
        }
        // ---- live
        if (r.is("GET", "lives/*")) return lives(u);
        if (r.is("POST", "live-activities")) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject l : s.list("lives")) all.add(live(l));
            return lately(all, r);
        }
        if (r.is("POST", "live-medias")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject l : s.list("replays"))
                if ((r.s("tag").isEmpty() || r.s("tag").equals(l.get("tag").getAsString())) && contains(l.get("name").getAsString(), r.s("keyword")))
                    items.add(replay(l));
            return page(items, r, "live-medias");
        }
        if (r.is("GET", "user-data/lives")) {
            need(u);
            return lately(new ArrayList<>(), r); // nothing in the app reserves a live show
        }
        // ---- search
        if (r.is("GET", "search")) {
            String k = r.s("keyword").trim();
            if (u != null && !k.isEmpty()) {
                u.searches.remove(k);
                u.searches.add(0, k);
            }
            for (JsonObject kn : s.list("knowledge")) {
                String name = kn.get("name").getAsString();
                if (!k.isEmpty() && (name.contains(k) || k.contains(name))) {
                    JsonObject j = kn.deepCopy();
                    j.addProperty("pull_down", "");
                    j.addProperty("pull_up", "");
                    return j;
                }
            }
            return o("graphColor", "", "ksName", "", "name", k, "props", new JsonArray(), "pull_down", "", "pull_up", "");
        }
        if (r.is("GET", "search-after")) {
            String k = r.s("keyword").trim();
            List<JsonObject> courses = new ArrayList<>(), medias = new ArrayList<>(), lives = new ArrayList<>(), tags = new ArrayList<>();
            for (JsonObject c : s.list("courses")) if (matches(c, k)) courses.add(course(c, u));
            for (JsonObject v : s.list("videos")) if (matches(v, k)) medias.add(video(v, u));
            for (JsonObject l : s.list("lives")) if (contains(l.get("Name").getAsString(), k)) lives.add(live(l));
            for (JsonObject c : s.list("categories")) if (!k.isEmpty() && c.get("category").getAsString().contains(k)) tags.add(category(c.get("id").getAsInt()));
            return o("courses", arr(courses), "medias", arr(medias), "recent_live", arr(lives), "tags", arr(tags), "pull_down", "", "pull_up", "");
        }
        if (r.is("DELETE", "search-destroy")) {
            need(u).searches.clear();
            return null;
        }
        if (r.is("GET", "left-hand/relate")) return suggest(0, r.s("keyword"), u);
        // ---- favourites, history, my courses, messages
        if (r.is("POST", "collection")) {
            need(u).collected.add(videoSeed(r.i("id", -1)).get("id").getAsInt());
            return null;
        }
        if (r.is("DELETE", "collection/*")) {
            if (!need(u).collected.remove(r.argInt())) throw new Fail("未收藏");
            return null;
        }
        if (r.is("GET", "course_category")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : s.list("categories"))
                if (c.get("parent").getAsInt() == r.i("children_of", 0)) items.add(category(c.get("id").getAsInt()));
            return o("items", arr(items));
        }
        if (r.is("GET", "collection")) {
            List<JsonObject> items = new ArrayList<>();
            for (int id : need(u).collected) {
                JsonObject v = s.find("videos", "id", id);
                if (contains(v.get("title").getAsString(), r.s("keywords"))) items.add(0, video(v, u));
            }
            return page(items, r, "collection");
        }
        if (r.is("GET", "user-data/view-history")) return history(need(u), r);
        if (r.is("DELETE", "user-data/view-history/*")) {
            if (need(u).viewed.remove(r.argInt()) == null) throw new Fail("记录不存在");
            return null;
        }
        if (r.is("GET", "user-data/courses")) {
            List<JsonObject> items = new ArrayList<>();
            for (int id : need(u).joined) {
                JsonObject c = s.find("courses", "id", id);
                if (contains(c.get("title").getAsString(), r.s("title"))) items.add(0, myCourse(c, u));
            }
            return page(items, r, "user-data/courses");
        }
        if (r.is("DELETE", "user-data/courses/*")) {
            if (!need(u).joined.remove(r.argInt())) throw new Fail("课程不存在");
            return null;
        }
        if (r.is("GET", "user-data/notification")) {
            need(u);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : s.list("messages"))
                if (!u.deletedMessages.contains(m.get("id").getAsString())) items.add(0, message(m));
            return page(items, r, "user-data/notification");
        }
        if (r.is("POST", "user-data/notification-delete")) {
            need(u);
            if (r.json == null || !r.json.getAsJsonObject().has("ids")) throw new Fail("请选择消息");
            JsonArray ids = r.json.getAsJsonObject().getAsJsonArray("ids");
            for (JsonElement id : ids) u.deletedMessages.add(id.getAsString());
            return o("ids", ids); // ApiResponse<Any>: the app's callback takes a non-null data
        }
        // ---- account
        if (r.is("GET", "refresh")) {
            need(u);
            st.tokens.values().removeIf(x -> x == u);
            String token = s.newToken();
            st.tokens.put(token, u);
            return o("token", token);
        }
        if (r.is("GET", "sms/*")) {
            if (!r.arg.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            String code = s.newSmsCode();
            st.smsCodes.put(r.arg, code);
            st.smsUsed.remove(r.arg);
            System.out.println("[stub-server] SMS code for " + r.arg + ": " + code);
            return new JsonObject();
        }
        if (r.is("POST", "auth/login")) {
            if (!r.s("cl_token").isEmpty()) throw new Fail("一键登录不可用，请使用验证码登录");
            checkCode(r.s("mobile"), r.s("captcha"));
            User found = null;
            for (User x : st.users.values()) if (x.mobile.equals(r.s("mobile"))) found = x;
            if (found == null) {
                found = new User();
                found.id = ++st.nextId;
                found.mobile = r.s("mobile");
                found.name = "用户" + found.mobile.substring(found.mobile.length() - 4);
                st.users.put(found.id, found);
            }
            return login(found);
        }
        if (r.is("POST", "auth/union-login")) {
            for (User x : st.users.values())
                if (!r.s("code").isEmpty() && r.s("code").equals(x.unions.get(r.s("union_type")))) return login(x);
            throw new Fail("该账号尚未绑定，请先用手机号登录");
        }
        if (r.is("GET", "setting-value")) {
            JsonObject settings = s.seed.getAsJsonObject("settings");
            if (!settings.has(r.s("key"))) throw new Fail("没有该设置");
            return o("pull_down", "", "pull_up", "", r.s("key"), settings.get(r.s("key")));
        }
        if (r.is("GET", "auth/logout")) {
            need(u);
            st.tokens.values().removeIf(x -> x == u);
            return null;
        }
        if (r.is("DELETE", "user/user-destroy")) {
            need(u);
            st.tokens.values().removeIf(x -> x == u);
            st.users.remove(u.id);
            st.notes.removeIf(n -> n.userId == u.id);
            return null;
        }
        if (r.is("POST", "user/bind-store")) {
            need(u);
            if (!r.s("cl_token").isEmpty()) throw new Fail("一键绑定不可用，请使用验证码绑定");
            checkCode(r.s("mobile"), r.s("captcha"));
            for (User x : st.users.values())
                if (x != u && x.mobile.equals(r.s("mobile"))) throw new Fail("该手机号已绑定其他账号");
            u.mobile = r.s("mobile");
            return userInfo(u);
        }
        if (r.is("POST", "user/union-store")) {
            need(u);
            if (!UNIONS.contains(r.s("union_type")) || r.s("code").isEmpty()) throw new Fail("绑定失败");
            u.unions.put(r.s("union_type"), r.s("code"));
            return unions(u);
        }
        if (r.is("DELETE", "user/union-destroy")) {
            need(u).unions.remove(r.s("union_type"));
            return unions(u);
        }
        if (r.is("POST", "course-order/store")) return buyCourse(need(u), courseSeed(r.i("course_id", -1)));
        if (r.is("GET", "user/index")) return userInfo(need(u));
        if (r.is("GET", "qr/*/*")) return qrcode(r.path.split("/"));
        if (r.is("POST", "user/update")) {
            need(u);
            if (r.p.containsKey("name")) {
                if (r.s("name").trim().isEmpty()) throw new Fail("昵称不能为空");
                u.name = r.s("name").trim();
            }
            if (r.p.containsKey("gender")) u.gender = r.s("gender");
            if (r.p.containsKey("birthday")) u.birthday = r.s("birthday").isEmpty() ? "" : r.s("birthday") + " 00:00:00"; // a datetime, as the app parses it
            if (r.files.containsKey("avatar")) u.avatar_url = upload(r.files.get("avatar"));
            return null;
        }
        // ---- videos
        if (r.is("GET", "media/index")) {
            List<JsonObject> items = new ArrayList<>();
            List<Integer> planMedia = planIds(r.i("plan_id", 0), "media");
            for (JsonObject v : s.list("videos")) {
                if (!inCategory(v, r.i("category_id", 0)) || !matches(v, r.s("keyword")) || !matches(v, r.s("title"))) continue;
                if (planMedia != null && !planMedia.contains(v.get("id").getAsInt())) continue;
                items.add(video(v, u));
            }
            return page(items, r, "media/index");
        }
        if (r.is("GET", "media/show/*")) {
            JsonObject v = videoSeed(r.argInt());
            view(u, v.get("id").getAsInt(), "media");
            return video(v, u);
        }
        if (r.is("GET", "media/relate/*")) return suggest(videoSeed(r.argInt()).get("category_id").getAsInt(), "", u);
        // ---- diagnosis, sleep, calendar, push, version
        if (r.is("GET", "left-hand/setup")) return o("url", s.host + "/files/diagnosis.html");
        if (r.is("GET", "left-hand/before-end")) return diagnosis(r.s("user_enc"));
        if (r.is("GET", "sleep-better/index")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : s.list("sleep_tracks")) {
                int id = t.get("id").getAsInt();
                items.add(o("id", id, "title", t.get("title"), "background_url", img("sleep", id), "music_url",
                        s.host + "/files/sleep-" + id + ".mp3", "select", false));
            }
            return o("items", arr(items));
        }
        if (r.is("GET", "calendar/show/*")) {
            for (JsonObject d : s.list("calendar")) if (d.get("day").getAsString().equals(r.arg)) return calendar(d);
            throw new Fail("暂无当日内容");
        }
        if (r.is("POST", "user/jpush-bind")) {
            need(u).pushId = r.s("registration_id");
            return o("registration_id", u.pushId); // ApiResponse<Any>: the app's callback takes a non-null data
        }
        if (r.is("DELETE", "user/jpush-unbind")) {
            need(u).pushId = "";
            return o("registration_id", "");
        }
        if (r.is("GET", "version-latest")) {
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("updated_at", v.get("created_at").getAsString());
            return o("latest_version", v);
        }
        throw new Fail("接口不存在: " + r.method + " " + r.path);
    }

    static final List<String> UNIONS = List.of("qq", "wechat", "ios");
    static final String[][] FORMATS = {{"标清", "sd"}, {"高清", "hd"}};

    // ---------------------------------------------------------------- rules

    User need(User u) {
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    void checkCode(String mobile, String code) {
        String sent = st.smsCodes.get(mobile);
        if (sent == null || st.smsUsed.contains(mobile) || !sent.equals(code.trim())) throw new Fail("验证码错误");
        st.smsUsed.add(mobile);
    }

    JsonObject login(User u) {
        callerToken = s.newToken();
        st.tokens.put(callerToken, u);
        return userInfo(u);
    }

    JsonObject prepay(User u, String kind, JsonObject sale, int topicId, String channel) {
        if (sale == null) throw new Fail("套餐不存在");
        if (!channel.equals("alipay") && !channel.equals("wechat")) throw new Fail("不支持的支付方式");
        Order x = new Order();
        x.id = ++st.nextId;
        x.order_no = (kind.equals("vip") ? "V" : "R") + System.currentTimeMillis() + x.id;
        x.kind = kind;
        x.channel = channel;
        x.userId = u.id;
        x.saleId = sale.get("id").getAsInt();
        x.topicId = topicId;
        x.price = sale.get("price").getAsInt();
        x.value = sale.get(kind.equals("vip") ? "days" : "dou_value").getAsInt();
        x.created_at = now();
        x.createdSec = System.currentTimeMillis() / 1000;
        st.orders.add(x);
        String title = sale.get("title").getAsString();
        if (channel.equals("alipay"))
            return o("alipay", "out_trade_no=" + x.order_no + "&total_amount=" + x.price + "&subject=" + title, "wechat", o());
        return o("alipay", "", "wechat", o("appid", "", "partnerid", "", "prepayid", x.order_no, "package", "Sign=WXPay",
                "noncestr", s.newToken().substring(0, 16), "timestamp", String.valueOf(x.createdSec), "sign", ""));
    }

    JsonObject buyCourse(User u, JsonObject c) {
        int id = c.get("id").getAsInt();
        if (!c.get("fee_type").getAsString().equals("normal")) throw new Fail("该课程无需购买");
        if (st.owns(u, id)) throw new Fail("已购买该课程");
        int price = c.get(st.isVip(u) ? "vip_price" : "price").getAsInt();
        if (st.balance(u) < price) throw new Fail("余额不足，请先充值");
        Purchase p = new Purchase();
        p.id = ++st.nextId;
        p.courseId = id;
        p.price = price;
        p.title = "购买课程《" + c.get("title").getAsString() + "》";
        p.created_at = now();
        u.purchases.add(p);
        u.joined.add(id);
        return null;
    }

    JsonObject playRecord(Req r, User u) {
        String type = r.s("type").equals("course") ? "chapter" : "media";
        int id = r.i("id", -1);
        if (type.equals("chapter") ? chapterSeed(id) == null : s.find("videos", "id", id) == null) throw new Fail("内容不存在");
        st.plays.merge(type + ":" + id, 1, Integer::sum);
        if (u != null) {
            int[] rec = u.records.computeIfAbsent(type + ":" + id, k -> new int[2]);
            rec[0] += Math.max(0, r.i("duration", 0));
            rec[1] = Math.max(0, r.i("time_to", 0));
        }
        return null;
    }

    JsonObject addNote(Req r, User u) {
        String type = r.s("media_type").equals("course") || r.s("media_type").equals("chapter") ? "chapter" : "media";
        int target = r.i("media_id", -1);
        if (type.equals("chapter") ? chapterSeed(target) == null : s.find("videos", "id", target) == null) throw new Fail("内容不存在");
        if (r.s("notes").trim().isEmpty()) throw new Fail("笔记内容不能为空");
        Note n = new Note();
        n.id = ++st.nextId;
        n.userId = u.id;
        n.type = type;
        n.targetId = target;
        n.title = r.s("title");
        n.notes = r.s("notes");
        n.marker = r.i("marker", 0);
        n.screenshot_url = r.files.containsKey("screenshot") ? upload(r.files.get("screenshot")) : "";
        n.created_at = n.updated_at = now();
        st.notes.add(n);
        return null;
    }

    String upload(byte[] bytes) {
        String name = "upload/" + (++st.nextId) + ".jpg";
        st.uploads.put(name, bytes);
        return s.host + "/files/" + name;
    }

    void view(User u, int id, String type) {
        if (u == null) return;
        u.viewed.remove(id);
        u.viewed.put(id, new String[]{type, now()});
    }

    JsonObject qrcode(String[] parts) {
        if (parts[1].equals("preview")) {
            preview(parseInt(parts[2]));
            return o("type", "preview", "params", o("id", parts[2], "voucher_code", ""));
        }
        if (parts[1].equals("voucher")) return o("type", "voucher", "params", o("id", "", "voucher_code", parts[2]));
        throw new Fail("无法识别的二维码");
    }

    JsonObject diagnosis(String enc) {
        List<JsonObject> rst = new ArrayList<>();
        String label = "";
        for (JsonObject d : s.list("diagnosis")) {
            if (!d.get("symptom").getAsString().equals(enc)) continue;
            label = d.get("label").getAsString();
            rst.add(o("name", d.get("name"), "nameid", d.get("symptom"), "department", d.get("department"), "rate", d.get("rate"),
                    "serious", d.get("serious"), "serious_desc", d.get("serious").getAsInt() > 1 ? "较重" : "较轻",
                    "short_desc", d.get("short_desc"), "symptoms", label, "advice", d.get("advice"), "pathway", new JsonArray(),
                    "symptoms_all", new JsonArray(), "unconfirmed", new JsonArray(), "is_tier3", false, "urgent", 0, "url", "", "weight", d.get("rate").getAsInt() / 100.0));
        }
        rst.sort((a, b) -> b.get("rate").getAsInt() - a.get("rate").getAsInt());
        return o("res", o("rst", arr(rst), "status", rst.isEmpty() ? 0 : 1, "user_info", o("age", "", "gender", "", "stem", label)));
    }

    // ---------------------------------------------------------------- lists and paging

    /** A Laravel-style page (ApiPagerResponse): the app sees the end where next_page_url is empty. */
    JsonObject page(List<JsonObject> all, Req r, String path) {
        int per = Math.max(1, r.i("per_page", 10)), total = all.size(), last = Math.max(1, (total + per - 1) / per);
        int page = Math.max(1, r.i("page", 1)), from = Math.min(total, (page - 1) * per), to = Math.min(total, from + per);
        String base = s.url() + path + "?page=";
        return o("data", arr(all.subList(from, to)), "current_page", page, "per_page", per, "total", total, "from", to > from ? from + 1 : 0,
                "to", to, "last_page", last, "path", s.url() + path, "first_page_url", base + 1, "last_page_url", base + last,
                "next_page_url", page < last ? base + (page + 1) : "", "prev_page_url", page > 1 ? base + (page - 1) : "",
                "pull_down", "下拉刷新", "pull_up", page < last ? "上拉加载更多" : "没有更多了");
    }

    JsonObject notePage(List<JsonObject> items, Req r) {
        JsonObject p = page(items, r, "notes");
        return o("data", p.get("data"), "current_page", p.get("current_page"), "per_page", p.get("per_page"), "pull_down", p.get("pull_down"), "pull_up", p.get("pull_up"));
    }

    /** Live activities page: PageItemCount is the page size, TotalItemCount the count on this page (a full page has more). */
    JsonObject lately(List<JsonObject> all, Req r) {
        JsonObject p = page(all, r, "live-activities");
        return o("Activities", p.get("data"), "PageNo", p.get("current_page"), "PageItemCount", p.get("per_page"),
                "TotalItemCount", p.getAsJsonArray("data").size(), "pull_down", p.get("pull_down"), "pull_up", p.get("pull_up"));
    }

    JsonObject balanceRecords(User u, Req r) {
        List<JsonObject> items = new ArrayList<>();
        if (!r.s("change").equals("decrement")) {
            for (Order x : st.orders)
                if (x.paid && x.userId == u.id && x.kind.equals("recharge"))
                    items.add(bill("increment", x.id, x.created_at, "充值" + x.value + "金豆", x.price, x.value, u));
        }
        if (!r.s("change").equals("increment")) {
            for (Purchase p : u.purchases) items.add(bill("decrement", p.courseId, p.created_at, p.title, 0, p.price, u));
        }
        items.removeIf(b -> !inRange(b.get("created_at").getAsString(), r.s("time_from"), r.s("time_to")));
        Collections.reverse(items);
        return page(items, r, "user-data/balance-record");
    }

    JsonObject bill(String change, int id, String at, String title, int price, int value, User u) {
        return o("id", id, "change", change, "changeable_id", id, "created_at", at, "updated_at", at, "methods", change.equals("increment") ? "recharge" : "course",
                "title", title, "user_id", u.id, "price", price, "value", value);
    }

    /** True when the date part (yyyy-MM-dd) of at lies within from..to; an empty or other bound is open. */
    static boolean inRange(String at, String from, String to) {
        String day = at.length() >= 10 ? at.substring(0, 10) : at;
        boolean f = !from.matches("\\d{4}-\\d{2}-\\d{2}.*") || day.compareTo(from.substring(0, 10)) >= 0;
        boolean t = !to.matches("\\d{4}-\\d{2}-\\d{2}.*") || day.compareTo(to.substring(0, 10)) <= 0;
        return f && t;
    }

    JsonObject history(User u, Req r) {
        List<Map.Entry<Integer, String[]>> entries = new ArrayList<>(u.viewed.entrySet());
        Collections.reverse(entries);
        List<JsonObject> flat = new ArrayList<>();
        for (Map.Entry<Integer, String[]> e : entries) {
            boolean isCourse = e.getValue()[0].equals("course");
            JsonObject src = isCourse ? s.find("courses", "id", e.getKey()) : s.find("videos", "id", e.getKey());
            if (!contains(src.get("title").getAsString(), r.s("title"))) continue;
            flat.add(o("id", e.getKey(), "title", src.get("title"), "cover", cover(isCourse ? "course" : "media", e.getKey()),
                    "created_at", e.getValue()[1], "fee_type", src.get("fee_type"), "paid", isCourse && st.owns(u, e.getKey()),
                    "viewable_type", e.getValue()[0], "viewable_id", e.getKey()));
        }
        JsonObject p = page(flat, r, "user-data/view-history");
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("data")) {
            String day = e.getAsJsonObject().get("created_at").getAsString().substring(0, 10);
            if (days.isEmpty() || !days.get(days.size() - 1).get("day").getAsString().equals(day)) days.add(o("day", day, "items", new JsonArray()));
            days.get(days.size() - 1).getAsJsonArray("items").add(e);
        }
        p.add("data", arr(days));
        return p;
    }

    JsonObject noteGroups(User u, Req r) {
        List<JsonObject> groups = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        List<Note> mine = myNotes(u);
        Collections.reverse(mine);
        for (Note n : mine) {
            boolean chapter = n.type.equals("chapter");
            int group = chapter ? courseOfChapter(n.targetId).get("id").getAsInt() : n.targetId;
            String key = n.type + group;
            if (keys.contains(key)) {
                JsonObject g = groups.get(keys.indexOf(key));
                g.addProperty("notes_count", g.get("notes_count").getAsInt() + 1);
                continue;
            }
            keys.add(key);
            JsonObject src = chapter ? s.find("courses", "id", group) : s.find("videos", "id", group);
            JsonObject info = o("id", group, "store_id", 0, "title", src.get("title"), "fee_type", src.get("fee_type"),
                    "paid", chapter && st.owns(u, group), "cover", cover(chapter ? "course" : "media", group));
            groups.add(o("group_id", group, "info", info, "last_id", n.id, "notes_count", 1, "notes_type", chapter ? 1 : 2, "screenshot_url", n.screenshot_url));
        }
        return page(groups, r, "notes/group-index");
    }

    List<Note> myNotes(User u) {
        List<Note> out = new ArrayList<>();
        for (Note n : st.notes) if (n.userId == u.id) out.add(n);
        return out;
    }

    List<Note> notesOn(User u, String type, int id) {
        List<Note> out = new ArrayList<>();
        if (u != null) for (Note n : myNotes(u)) if (n.type.equals(type) && n.targetId == id) out.add(n);
        return out;
    }

    String targetTitle(Note n) {
        JsonObject src = n.type.equals("chapter") ? chapterSeed(n.targetId) : s.find("videos", "id", n.targetId);
        return src == null ? "" : src.get("title").getAsString();
    }

    JsonObject note(Note n) {
        User u = st.users.get(n.userId);
        JsonObject info = n.type.equals("chapter")
                ? o("id", n.targetId, "title", targetTitle(n), "course_id", courseOfChapter(n.targetId).get("id"))
                : o("id", n.targetId, "title", targetTitle(n), "course_id", 0);
        return o("id", n.id, "title", n.title, "notes", n.notes, "content", n.notes, "marker", n.marker, "notesable_type", n.type,
                "notesable_id", n.targetId, "screenshot_url", n.screenshot_url, "created_at", n.created_at, "updated_at", n.updated_at,
                "name", u == null ? "" : u.name, "avatar", u == null ? "" : u.avatar_url, "hospital", "", "select", false, "media_info", info);
    }

    // ---------------------------------------------------------------- seed lookups

    JsonObject courseSeed(int id) {
        JsonObject c = s.find("courses", "id", id);
        if (c == null) throw new Fail("课程不存在");
        return c;
    }

    JsonObject videoSeed(int id) {
        JsonObject v = s.find("videos", "id", id);
        if (v == null) throw new Fail("视频不存在");
        return v;
    }

    JsonObject chapterSeed(int id) {
        for (JsonObject c : s.list("courses"))
            for (JsonElement sec : c.getAsJsonArray("sections"))
                for (JsonElement ch : sec.getAsJsonObject().getAsJsonArray("chapters"))
                    if (ch.getAsJsonObject().get("id").getAsInt() == id) return ch.getAsJsonObject();
        return null;
    }

    JsonObject courseOfChapter(int chapterId) {
        for (JsonObject c : s.list("courses"))
            for (JsonElement sec : c.getAsJsonArray("sections"))
                for (JsonElement ch : sec.getAsJsonObject().getAsJsonArray("chapters"))
                    if (ch.getAsJsonObject().get("id").getAsInt() == chapterId) return c;
        return null;
    }

    /** The ids of the courses or media a plan lists; null when no plan is asked for. */
    List<Integer> planIds(int planId, String kind) {
        JsonObject plan = planId > 0 ? s.find("plans", "id", planId) : null;
        if (plan == null) return null;
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : plan.getAsJsonArray("plan_data"))
            if (e.getAsJsonObject().has(kind)) ids.add(e.getAsJsonObject().get(kind).getAsInt());
        return ids;
    }

    boolean inCategory(JsonObject item, int categoryId) {
        if (categoryId <= 0) return true;
        int cat = item.get("category_id").getAsInt();
        JsonObject c = s.find("categories", "id", cat);
        return cat == categoryId || (c != null && c.get("parent").getAsInt() == categoryId);
    }

    static boolean matches(JsonObject item, String keyword) {
        return contains(item.get("title").getAsString(), keyword);
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.trim().isEmpty() || text.toLowerCase().contains(keyword.trim().toLowerCase());
    }

    static int parseInt(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- beans

    static void stamp(JsonObject j) {
        j.addProperty("created_at", "2026-11-01 10:00:00");
        j.addProperty("updated_at", "2026-11-01 10:00:00");
    }

    String img(String kind, int id) {
        return s.host + "/files/" + kind + "-" + id + ".jpg";
    }

    JsonObject cover(String kind, int id) {
        String url = img(kind, id);
        return o("id", id, "url", url, "cover", url, "type", "image", "width", 750, "height", 420, "direction", "horizontal", "duration", 0);
    }

    JsonObject media(String kind, int id, int duration, boolean locked) {
        List<JsonObject> formats = new ArrayList<>();
        if (!locked)
            for (String[] f : FORMATS)
                formats.add(o("name", f[0], "level", f[1], "url", s.host + "/files/" + kind + "-" + id + "-" + f[1] + ".mp4", "select", false));
        return o("id", id, "cover", img(kind, id), "duration", duration, "type", "video", "width", 1280, "height", 720, "format", arr(formats));
    }

    JsonObject instructor(int id) {
        JsonObject i = s.find("instructors", "id", id).deepCopy();
        i.addProperty("updated_at", "2026-11-01 10:00:00");
        return i;
    }

    JsonObject category(int id) {
        JsonObject c = s.find("categories", "id", id);
        JsonObject j = o("id", id, "category", c.get("category"), "title", c.get("category"), "parent", c.get("parent"), "arrangement", id,
                "is_show", "yes", "show_in_tab", "yes", "deleted_at", "", "select", false, "Index", id, "tag_type", 0, "Value", c.get("category"));
        stamp(j);
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject x : s.list("categories")) if (x.get("parent").getAsInt() == id) children.add(category(x.get("id").getAsInt()));
        j.add("children", arr(children));
        return j;
    }

    List<JsonObject> topCategories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.list("categories")) if (c.get("parent").getAsInt() == 0) out.add(category(c.get("id").getAsInt()));
        return out;
    }

    /** VipResponse: category tabs, the banner plan and the current user. */
    JsonObject categoriesPage(List<JsonObject> cats, User u) {
        return o("category_tree", arr(cats), "categories", arr(cats), "plan", o("data", arr(banners())), "user", u == null ? null : userInfo(u),
                "pull_down", "", "pull_up", "");
    }

    List<JsonObject> banners() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.list("banners")) {
            JsonObject j = b.deepCopy();
            stamp(j);
            j.addProperty("arrangement", b.get("id").getAsInt());
            j.addProperty("plan_id", 0);
            out.add(j);
        }
        return out;
    }

    List<JsonObject> tabs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.list("tabs")) {
            JsonObject j = t.deepCopy();
            stamp(j);
            j.addProperty("arrangement", t.get("id").getAsInt());
            j.addProperty("on_off", "on");
            j.addProperty("status", 1);
            j.addProperty("time_limit", "");
            j.addProperty("topic_in_tab", "");
            j.addProperty("type", t.get("page_class").getAsString());
            j.addProperty("news_url", "");
            out.add(j);
        }
        return out;
    }

    JsonObject topic(JsonObject t) {
        int id = t.get("id").getAsInt();
        return o("id", id, "name", t.get("name"), "cover", img("topic", id), "news_url", t.has("news_url") ? t.get("news_url").getAsString() : "",
                "topic_type", t.get("topic_type"));
    }

    JsonObject plans(int tabId, String type, User u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : s.list("plans"))
            if (p.get("tab_id").getAsInt() == tabId && p.get("type").getAsString().equals(type)) items.add(plan(p, u));
        return o("items", arr(items), "pull_down", "下拉刷新", "pull_up", "");
    }

    /** TabContentItem: a module of a page with its expanded plan_data. */
    JsonObject plan(JsonObject p, User u) {
        int id = p.get("id").getAsInt();
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("plan_data")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject j;
            if (d.has("course")) j = course(courseSeed(d.get("course").getAsInt()), u);
            else if (d.has("media")) j = video(videoSeed(d.get("media").getAsInt()), u);
            else if (d.has("calendar")) j = calendar(today());
            else if (d.has("plan")) j = plan(s.find("plans", "id", d.get("plan").getAsInt()), u); // a rank plan of the rank banner (model 6)
            else {
                j = d.deepCopy();
                j.add("target_topic", o("topic_type", 0, "url", "", "title", ""));
            }
            j.addProperty("plan_id", id);
            data.add(j);
        }
        String title = p.get("title").getAsString();
        JsonObject conf = o("id", id, "plan_id", id, "title", title, "model_type", String.valueOf(p.get("model_id")), "show_limit", data.size(),
                "show_more", p.has("show_more") ? p.get("show_more").getAsString() : "no",
                "show_more_title", p.has("show_more_title") ? p.get("show_more_title").getAsString() : "",
                "content_type", p.has("content_type") ? p.get("content_type").getAsString() : "", "category_id", p.has("category_id") ? p.get("category_id").getAsInt() : 0,
                "category_parent", p.has("category_parent") ? p.get("category_parent").getAsInt() : 0, "top_color", p.has("top_color") ? p.get("top_color").getAsString() : "");
        stamp(conf);
        JsonObject j = o("id", id, "tab_id", p.get("tab_id"), "model_id", p.get("model_id"), "title", title, "position", id, "plan_conf", conf,
                "plan_data", arr(data), "date_from", "", "date_to", "", "time_from", "", "time_to", "", "time_limit", "");
        if (p.has("leaderboard")) j.add("leaderboard", p.get("leaderboard"));
        stamp(j);
        return j;
    }

    /** The preview plan of a preview id (a topic of topic_type 5 or a scanned code): a "preview" plan whose tab_id it is. */
    JsonObject preview(int id) {
        for (JsonObject p : s.list("plans"))
            if (p.get("type").getAsString().equals("preview") && p.get("tab_id").getAsInt() == id) return p;
        throw new Fail("预览内容不存在");
    }

    JsonObject today() {
        String day = now().substring(0, 10);
        JsonObject best = null;
        for (JsonObject d : s.list("calendar"))
            if (best == null || d.get("day").getAsString().compareTo(day) <= 0) best = d;
        return best;
    }

    /** CalendarResponse (also a plan_data entry of the calendar module). */
    JsonObject calendar(JsonObject d) {
        int mediaId = d.get("media_id").getAsInt();
        JsonObject v = videoSeed(mediaId);
        JsonObject j = d.deepCopy();
        stamp(j);
        j.add("cover", cover("calendar", d.get("id").getAsInt()));
        j.add("media", media("media", mediaId, v.get("duration").getAsInt(), false));
        j.addProperty("with_media", "yes");
        return j;
    }

    JsonObject userInfo(User u) {
        long vip = st.vipExpire(u);
        return o("id", u.id, "name", u.name, "mobile", u.mobile, "avatar_url", u.avatar_url, "birthday", u.birthday, "gender", u.gender,
                "balance", st.balance(u), "vip_expire", vip, "is_vip", st.isVip(u), "auto_renewal", "no", "union_list", unions(u),
                "token", callerToken != null && st.tokens.get(callerToken) == u ? callerToken : null);
    }

    JsonObject unions(User u) {
        return o("qq", u.unions.containsKey("qq"), "wechat", u.unions.containsKey("wechat"), "ios", u.unions.containsKey("ios"));
    }

    JsonObject vipOrder(Order x) {
        JsonObject sale = s.find("vip_packages", "id", x.saleId);
        String to = x.paid ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date((x.createdSec + x.value * 86400L) * 1000)) : "";
        return o("id", x.id, "order_no", x.order_no, "channel", x.channel, "created_at", x.created_at, "updated_at", x.created_at,
                "pay_time", x.paid ? x.createdSec : 0, "platform", "android", "price", x.price, "real_pay", x.paid ? x.price : 0, "renewal_price", 0,
                "sale_id", x.saleId, "status", x.paid ? 1 : 0, "time_from", x.paid ? x.created_at : "", "time_to", to, "title", sale.get("title"),
                "user_id", x.userId, "vip_type", sale.get("type"), "auto_renewal", "no");
    }

    JsonObject message(JsonObject m) {
        JsonObject j = m.deepCopy();
        for (String k : new String[]{"click_title", "inner_page_type", "target_to"}) if (!j.has(k)) j.addProperty(k, "");
        j.addProperty("created_at", m.get("send_at").getAsString());
        j.addProperty("cover", img("message", parseInt(m.get("id").getAsString())));
        j.add("target_topic", o("topic_type", 0, "url", "", "title", ""));
        j.addProperty("isChecked", false);
        return j;
    }

    int chapterCount(JsonObject c) {
        int n = 0;
        for (JsonElement sec : c.getAsJsonArray("sections")) n += sec.getAsJsonObject().getAsJsonArray("chapters").size();
        return n;
    }

    /** A course as CourseDetailReponse / TabContentPlanData. */
    JsonObject course(JsonObject c, User u) {
        int id = c.get("id").getAsInt();
        JsonObject j = c.deepCopy();
        j.remove("sections");
        j.remove("instructor_id");
        stamp(j);
        JsonObject instr = instructor(c.get("instructor_id").getAsInt());
        int joined = 0, plays = 0;
        for (User x : st.users.values()) if (x.joined.contains(id)) joined++;
        for (JsonElement sec : c.getAsJsonArray("sections"))
            for (JsonElement ch : sec.getAsJsonObject().getAsJsonArray("chapters"))
                plays += st.plays.getOrDefault("chapter:" + ch.getAsJsonObject().get("id").getAsInt(), 0);
        j.addProperty("category", s.find("categories", "id", c.get("category_id").getAsInt()).get("category").getAsString());
        j.add("cover", cover("course", id));
        j.add("covers", arr(List.of(cover("course", id))));
        j.addProperty("cover_video", "");
        j.addProperty("promote_cover", img("course", id));
        j.add("instructor", instr);
        j.add("review_one", o("reviewable_id", id, "reviewable_type", "course", "title", instr.get("title"), "name", instr.get("name"),
                "avatar", instr.get("avatar"), "content", c.get("description"), "description", instr.get("hospital")));
        j.addProperty("hours", chapterCount(c));
        j.addProperty("study_num", joined);
        j.addProperty("play_num", plays);
        j.addProperty("pv", plays);
        j.addProperty("uv", joined);
        j.addProperty("collection_num", 0);
        j.addProperty("joined", u != null && u.joined.contains(id));
        j.addProperty("paid", st.owns(u, id));
        // "yes" when this user pays the VIP price (as course-order/store charges), else "no"
        j.addProperty("vip_discount", st.isVip(u) && c.get("vip_price").getAsInt() < c.get("price").getAsInt() ? "yes" : "no");
        j.addProperty("bid_price", c.get("price").getAsInt());
        j.addProperty("is_show", "yes");
        j.addProperty("status", 1);
        j.addProperty("store_id", 0);
        j.addProperty("arrangement", id);
        j.addProperty("on_shelf_at", "2026-11-01 10:00:00");
        j.addProperty("content_type", "course");
        j.addProperty("target_type", "inner");
        j.addProperty("inner_page_type", "course");
        j.addProperty("target_to", String.valueOf(id));
        j.add("target_topic", o("topic_type", 0, "url", "", "title", ""));
        j.addProperty("pull_down", "");
        j.addProperty("pull_up", "");
        return j;
    }

    /** A video as VideoDetailResponse / VideoFavoriteResponse / TabContentPlanData. VIP videos carry no media URL for others. */
    JsonObject video(JsonObject v, User u) {
        int id = v.get("id").getAsInt(), collectors = 0;
        for (User x : st.users.values()) if (x.collected.contains(id)) collectors++;
        boolean locked = v.get("fee_type").getAsString().equals("vip") && !st.isVip(u);
        JsonObject j = v.deepCopy();
        j.remove("instructor_id");
        stamp(j);
        j.addProperty("category", s.find("categories", "id", v.get("category_id").getAsInt()).get("category").getAsString());
        j.add("cover", cover("media", id));
        j.add("media", media("media", id, v.get("duration").getAsInt(), locked));
        j.addProperty("media_id", id);
        j.add("instructor", instructor(v.get("instructor_id").getAsInt()));
        j.add("tags", arr(List.of(category(v.get("category_id").getAsInt()))));
        j.addProperty("collected", u != null && u.collected.contains(id));
        j.addProperty("collection_num", collectors);
        j.addProperty("virtual_collection", collectors);
        int plays = st.plays.getOrDefault("media:" + id, 0);
        j.addProperty("play_num", plays);
        j.addProperty("virtual_play", plays);
        j.addProperty("share_num", 0);
        j.addProperty("arrangement", id);
        j.addProperty("is_show", "yes");
        j.addProperty("status", 1);
        j.addProperty("store_id", 0);
        j.addProperty("deleted_at", "");
        j.addProperty("free_from", "");
        j.addProperty("free_to", "");
        List<JsonObject> reviews = new ArrayList<>();
        for (Note n : notesOn(u, "media", id)) reviews.add(note(n));
        j.add("reviews", arr(reviews));
        List<JsonObject> all = s.list("videos");
        JsonObject next = all.get((all.indexOf(v) + 1) % all.size());
        int nextId = next.get("id").getAsInt();
        j.add("recommend", o("id", nextId, "title", next.get("title"), "duration", next.get("duration"), "cover", cover("media", nextId)));
        j.addProperty("content_type", "media");
        j.addProperty("target_type", "inner");
        j.addProperty("inner_page_type", "media");
        j.addProperty("target_to", String.valueOf(id));
        j.add("target_topic", o("topic_type", 0, "url", "", "title", ""));
        j.addProperty("pull_down", "");
        j.addProperty("pull_up", "");
        return j;
    }

    JsonObject studyRecord(User u, String key, int id) {
        int[] rec = u == null ? null : u.records.get(key);
        return o("duration", rec == null ? 0 : rec[0], "time_to", rec == null ? 0 : rec[1], "recordable_id", id, "over", "no");
    }

    boolean playable(JsonObject c, JsonObject ch, User u) {
        return c.get("fee_type").getAsString().equals("free") || st.owns(u, c.get("id").getAsInt()) || ch.get("is_free").getAsBoolean();
    }

    /** CourseTableListResponse: sections and chapters; with notesOnly, only chapters that carry the user's notes. */
    JsonObject table(JsonObject c, User u, boolean notesOnly) {
        int courseId = c.get("id").getAsInt(), num = 0, total = chapterCount(c);
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement se : c.getAsJsonArray("sections")) {
            JsonObject sec = se.getAsJsonObject();
            List<JsonObject> chapters = new ArrayList<>();
            for (JsonElement che : sec.getAsJsonArray("chapters")) {
                JsonObject ch = che.getAsJsonObject();
                int id = ch.get("id").getAsInt(), duration = ch.get("duration").getAsInt();
                num++;
                List<JsonObject> notes = new ArrayList<>();
                for (Note n : notesOn(u, "chapter", id)) notes.add(note(n));
                if (notesOnly && notes.isEmpty()) continue;
                JsonObject m = media("chapter", id, duration, !playable(c, ch, u));
                JsonArray formats = m.getAsJsonArray("format");
                JsonObject j = o("id", id, "title", ch.get("title"), "duration", duration, "is_free", ch.get("is_free"),
                        "free_length", ch.get("is_free").getAsBoolean() ? duration : 0, "url", formats.size() > 0 ? formats.get(0).getAsJsonObject().get("url") : "",
                        "size", "1.2M", "type", 1, "status", 0, "store", o("media", m, "reference_id", id), "store_id", 0, "reference_id", id,
                        "section_store_id", sec.get("id"), "section_id", sec.get("id"), "section_name", sec.get("title"), "chapter_num", num,
                        "isFirst", num == 1, "isLast", num == total, "study_record", studyRecord(u, "chapter:" + id, id),
                        "play_num", st.plays.getOrDefault("chapter:" + id, 0), "study_num", 0, "collection_num", 0, "notes", arr(notes), "select", false);
                stamp(j);
                chapters.add(j);
            }
            if (notesOnly && chapters.isEmpty()) continue;
            JsonObject j = o("id", sec.get("id"), "title", sec.get("title"), "chapters", arr(chapters), "play_num", 0, "study_num", 0,
                    "collection_num", 0, "reference_id", sec.get("id"), "store_id", 0, "select", false);
            stamp(j);
            sections.add(j);
        }
        return o("course_id", courseId, "id", courseId, "fee_type", c.get("fee_type"), "free_chapters", c.get("free_chapters"),
                "sections", arr(sections), "pull_down", "", "pull_up", "");
    }

    /** CourseChapterDetailResponse: chapter_id 0 means the chapter last studied, or the first. */
    JsonObject chapterDetail(JsonObject c, int chapterId, User u) {
        int courseId = c.get("id").getAsInt();
        JsonObject chosen = null, first = null;
        for (JsonElement se : c.getAsJsonArray("sections"))
            for (JsonElement che : se.getAsJsonObject().getAsJsonArray("chapters")) {
                JsonObject ch = che.getAsJsonObject();
                if (first == null) first = ch;
                if (ch.get("id").getAsInt() == chapterId) chosen = ch;
                if (chapterId == 0 && u != null && u.records.containsKey("chapter:" + ch.get("id").getAsInt())) chosen = ch;
            }
        if (chosen == null && (chapterId != 0 || first == null)) throw new Fail("章节不存在");
        if (chosen == null) chosen = first;
        view(u, courseId, "course");
        int id = chosen.get("id").getAsInt();
        List<JsonObject> reviews = new ArrayList<>();
        for (Note n : notesOn(u, "chapter", id)) reviews.add(note(n));
        JsonObject j = o("id", id, "course_id", courseId, "title", chosen.get("title"), "description", c.get("description"),
                "instructor", instructor(c.get("instructor_id").getAsInt()), "media", media("chapter", id, chosen.get("duration").getAsInt(), !playable(c, chosen, u)),
                "paid", st.owns(u, courseId), "is_free", chosen.get("is_free"), "free_length", chosen.get("is_free").getAsBoolean() ? chosen.get("duration").getAsInt() : 0,
                "reviews", arr(reviews), "study_record", studyRecord(u, "chapter:" + id, id), "tags", arr(List.of(category(c.get("category_id").getAsInt()))),
                "play_num", st.plays.getOrDefault("chapter:" + id, 0), "collection_num", 0, "study_num", 0, "reference_id", id, "section_store_id", 0, "store_id", 0);
        stamp(j);
        return j;
    }

    JsonObject downloads(JsonObject c, String sharpness, User u) {
        need(u);
        if (!c.get("fee_type").getAsString().equals("free") && !st.owns(u, c.get("id").getAsInt())) throw new Fail("购买课程后才能下载");
        String level = null;
        for (String[] f : FORMATS) if (f[0].equals(sharpness) || f[1].equals(sharpness)) level = f[1];
        if (level == null) throw new Fail("不支持的清晰度");
        JsonObject t = table(c, u, false);
        for (JsonElement sec : t.getAsJsonArray("sections"))
            for (JsonElement ch : sec.getAsJsonObject().getAsJsonArray("chapters"))
                ch.getAsJsonObject().addProperty("url", s.host + "/files/chapter-" + ch.getAsJsonObject().get("id").getAsInt() + "-" + level + ".mp4");
        return o("items", t.get("sections"), "pull_down", "", "pull_up", "");
    }

    JsonObject myCourse(JsonObject c, User u) {
        int id = c.get("id").getAsInt(), total = chapterCount(c), done = 0, latest = 0, latestTo = 0;
        JsonObject latestCh = null;
        for (JsonElement se : c.getAsJsonArray("sections"))
            for (JsonElement che : se.getAsJsonObject().getAsJsonArray("chapters")) {
                JsonObject ch = che.getAsJsonObject();
                int[] rec = u.records.get("chapter:" + ch.get("id").getAsInt());
                if (rec != null) {
                    done++;
                    latest = ch.get("id").getAsInt();
                    latestTo = rec[1];
                    latestCh = ch;
                }
            }
        JsonObject info = latestCh == null ? o("id", 0, "title", "", "created_at", "", "updated_at", "", "play_num", 0, "reference_id", 0,
                "section_store_id", 0, "store_id", 0, "media", media("chapter", 0, 0, true))
                : o("id", latest, "title", latestCh.get("title"), "created_at", now(), "updated_at", now(), "play_num", st.plays.getOrDefault("chapter:" + latest, 0),
                "reference_id", latest, "section_store_id", 0, "store_id", 0, "media", media("chapter", latest, latestCh.get("duration").getAsInt(), !playable(c, latestCh, u)));
        return o("id", id, "course_id", id, "title", c.get("title"), "cover", cover("course", id), "chapter_total", total, "fee_type", c.get("fee_type"),
                "paid", st.owns(u, id), "has_done", done == total, "latest_info", info, "latest_study", latest, "latest_study_to", latestTo,
                "study_rate", String.valueOf(total == 0 ? 0 : done / (float) total), "study_to", done, "store_id", 0, "user_id", u.id,
                "created_at", now(), "updated_at", now(), "deleted_at", "");
    }

    JsonObject live(JsonObject l) {
        int id = l.get("Id").getAsInt();
        JsonObject tag = o("DbIndex", 0, "Index", 0, "Name", "标签", "Show", 1, "Value", l.get("tag"));
        String url = s.host + "/files/live-" + id + ".html";
        return o("Id", id, "id", id, "Name", l.get("Name"), "Status", l.get("Status"), "OnlineStatus", l.get("Status"), "online_status", l.get("Status"),
                "LiveTime", l.get("LiveTime"), "CreateTime", l.get("LiveTime"), "StreamStartTime", l.get("LiveTime"), "HostAccountId", 0,
                "HostAccountName", l.get("HostAccountName"), "Description", l.get("Description"), "OnlineNumber", l.get("OnlineNumber"),
                "ReservationNumber", l.get("ReservationNumber"), "CoverImage", img("live", id), "cover_image", img("live", id), "ViewUrl", url,
                "room_url", url, "IsLockPreview", 0, "IsReserved", false, "SiteTags", arr(List.of(tag)), "site_tags", arr(List.of(tag)), "select", false);
    }

    JsonObject replay(JsonObject l) {
        int id = l.get("id").getAsInt();
        JsonObject tag = o("DbIndex", 0, "Index", 0, "Name", "标签", "Show", 1, "Value", l.get("tag"));
        String url = s.host + "/files/replay-" + id + ".html";
        return o("id", id, "Id", id, "name", l.get("name"), "duration", l.get("duration"), "created_at", l.get("created_at"), "updated_at", l.get("created_at"),
                "cover_image", img("replay", id), "CoverImage", img("replay", id), "room_url", url, "ViewUrl", url, "vid", "v" + id, "media_id", "m" + id,
                "room_id", "r" + id, "site_tags", arr(List.of(tag)), "SiteTags", arr(List.of(tag)), "Status", 3, "online_status", 0, "select", false);
    }

    JsonObject lives(User u) {
        List<JsonObject> recent = new ArrayList<>();
        JsonObject top = null;
        for (JsonObject l : s.list("lives")) {
            JsonObject j = live(l);
            recent.add(j);
            if (top == null && l.get("Status").getAsInt() == 1) top = j;
        }
        if (top == null && !recent.isEmpty()) top = recent.get(0);
        List<JsonObject> tags = new ArrayList<>();
        int index = 1;
        for (JsonElement t : s.seed.getAsJsonArray("live_tags"))
            tags.add(o("Index", index++, "Value", t, "title", t, "category", t, "tag_type", 1, "select", false));
        return o("plan", o("data", arr(banners())), "recent_live", arr(recent), "top_live", top, "tags", arr(tags), "pull_down", "", "pull_up", "");
    }

    JsonObject searchIndex(User u) {
        List<JsonObject> history = new ArrayList<>(), tree = new ArrayList<>();
        if (u != null) for (String k : u.searches) history.add(o("keyword", k, "updated", now()));
        int child = 100;
        for (JsonObject k : s.list("keywords")) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonElement c : k.getAsJsonArray("children"))
                children.add(o("id", child++, "keyword", c, "parent", k.get("id"), "icon", ""));
            tree.add(o("id", k.get("id"), "keyword", k.get("keyword"), "parent", 0, "icon", "", "children", arr(children)));
        }
        return o("history", arr(history), "keywords_tree", arr(tree), "pull_down", "", "pull_up", "");
    }

    /** SuggestResponse: courses and videos of a category (or matching a keyword); the live, replays, news and WeChat articles matching it. */
    JsonObject suggest(int categoryId, String keyword, User u) {
        List<JsonObject> courses = new ArrayList<>(), videos = new ArrayList<>(), replays = new ArrayList<>();
        for (JsonObject c : s.list("courses")) if (inCategory(c, categoryId) && matches(c, keyword)) courses.add(course(c, u));
        for (JsonObject v : s.list("videos")) if (inCategory(v, categoryId) && matches(v, keyword)) videos.add(video(v, u));
        for (JsonObject l : s.list("replays")) if (contains(l.get("name").getAsString(), keyword)) replays.add(replay(l));
        JsonObject live = null; // the first live whose name has the keyword, one on now first
        for (JsonObject l : s.list("lives"))
            if (contains(l.get("Name").getAsString(), keyword) && (live == null || l.get("Status").getAsInt() == 1 && live.get("Status").getAsInt() != 1)) live = live(l);
        List<JsonObject> news = new ArrayList<>(), wechat = new ArrayList<>();
        for (JsonObject a : s.list("articles"))
            if (matches(a, keyword)) (a.get("kind").getAsString().equals("news") ? news : wechat).add(o("id", a.get("id"), "title", a.get("title"),
                    "url", s.host + "/files/article-" + a.get("id") + ".html", "cover", img("article", a.get("id").getAsInt()),
                    "click_num", a.get("click_num"), "created_at_format", a.get("day"), "rich_text", ""));
        JsonObject kw = o("name", keyword, "ksName", "", "graphColor", "", "props", new JsonArray());
        for (JsonObject k : s.list("knowledge"))
            if (!keyword.isEmpty() && keyword.contains(k.get("name").getAsString())) kw = k;
        return o("courses", arr(courses), "videos", arr(videos), "live", live, "live_replay", arr(replays), "news", arr(news),
                "wechat_article", arr(wechat), "keyword_info", kw);
    }
}
