/*
 * Part of the server stand-in (see SchoolServer): the IM service that the IM kit stand-in (stubs/client) talks to,
 * im/<action> with JSON bodies. Accounts are the users' IM ids, groups are the school API's groups; one-to-one and
 * group messages (text, picture), conversations with unread counts, read receipts. Clients poll for new messages.
 */
package com.waisgc.server;

import com.waisgc.server.School.Group;
import com.waisgc.server.School.Message;
import com.waisgc.server.School.Person;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.waisgc.server.Util.empty;
import static com.waisgc.server.Util.m;

final class Im {
    private final SchoolServer srv;
    final Set<String> online = new HashSet<>();

    Im(SchoolServer srv) { this.srv = srv; }

    private School s() { return srv.school; }

    /** The IM application's id and the key that UserSigs are signed with: settings, shared with nothing else. */
    private static final String APP_ID = System.getProperty("im.appid", "1400749036");
    private static final String KEY = System.getProperty("im.secret", "YOUR_IM_SECRET_KEY");
    private static final long EXPIRE = 604800L;

    private static String mac(String id, String appId, long time, long expire) throws Exception {
        String content = "TLS.identifier:" + id + "\nTLS.sdkappid:" + appId + "\nTLS.time:" + time + "\nTLS.expire:" + expire + "\n";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY.getBytes(), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes()));
    }

    /** The UserSig that login hands to the app for an IM id: a ticket of JSON, deflated and base64-encoded, with its HMAC. */
    static String userSig(String imId) {
        try {
            long time = System.currentTimeMillis() / 1000;
            JsonObject t = new JsonObject();
            t.addProperty("TLS.ver", "2.0");
            t.addProperty("TLS.identifier", imId);
            t.addProperty("TLS.sdkappid", Long.parseLong(APP_ID));
            t.addProperty("TLS.expire", EXPIRE);
            t.addProperty("TLS.time", time);
            t.addProperty("TLS.sig", mac(imId, APP_ID, time, EXPIRE));
            Deflater deflater = new Deflater();
            deflater.setInput(t.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[4096];
            int length = deflater.deflate(buffer);
            deflater.end();
            return Base64.getEncoder().encodeToString(Arrays.copyOf(buffer, length))
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A UserSig is accepted for the IM id and the application it was signed for, until it expires. */
    private static void checkSig(String imId, String userSig, String appId) {
        try {
            byte[] packed = Base64.getDecoder().decode(userSig.replace('*', '+').replace('-', '/').replace('_', '='));
            Inflater inflater = new Inflater();
            inflater.setInput(packed);
            byte[] buffer = new byte[4096];
            String json = new String(buffer, 0, inflater.inflate(buffer), StandardCharsets.UTF_8);
            inflater.end();
            JsonObject t = JsonParser.parseString(json).getAsJsonObject();
            long time = t.get("TLS.time").getAsLong(), expire = t.get("TLS.expire").getAsLong();
            String id = t.get("TLS.identifier").getAsString(), ticketApp = t.get("TLS.sdkappid").getAsString();
            boolean signed = mac(id, ticketApp, time, expire).equals(t.get("TLS.sig").getAsString());
            if (signed && imId.equals(id) && APP_ID.equals(ticketApp) && APP_ID.equals(appId)
                    && time + expire > System.currentTimeMillis() / 1000)
                return;
        } catch (Exception ignored) {
            // not a ticket at all: refused below
        }
        throw new ApiError(403, "UserSig is invalid or expired");
    }

    Object handle(String action, Req r) {
        String me = r.need("im_id");
        Person self = s().person(me);
        if (self == null) throw new ApiError(400, "Unknown IM account " + me);
        if (action.equals("login")) {
            checkSig(me, r.need("user_sig"), r.need("sdk_app_id"));
            online.add(me);
            return profile(self);
        }
        if (!online.contains(me)) throw new ApiError(401, "Not logged in to IM");
        switch (action) {
            case "logout":
                online.remove(me);
                return m();
            case "profiles": {
                List<Object> out = new ArrayList<>();
                for (String id : r.ids("ids")) if (s().person(id) != null) out.add(profile(s().person(id)));
                return out;
            }
            case "friends": {
                List<Object> out = new ArrayList<>();
                // Friends are not a stored list that accounts add to or delete from, as in a real
                // IM service; here they are worked out on each call from roles, so a teacher gets
                // every other account and a parent gets only the teachers.
                for (Person x : s().everyone()) if (!x.im.equals(me) && (self.teacher() || x.teacher())) out.add(profile(x));
                return out;
            }
            case "groups": {
                List<Object> out = new ArrayList<>();
                for (Group g : s().groups) if (g.members.contains(me)) out.add(group(g));
                return out;
            }
            case "group_members": {
                Group g = member(r, me);
                List<Object> out = new ArrayList<>();
                for (String id : g.members) {
                    Person x = s().person(id);
                    if (x != null) out.add(m("im_id", id, "nickname", x.nickname(), "headimg", x.headimg(),
                            "role", g.owner.equals(id) ? "owner" : g.admins.contains(id) ? "admin" : "member"));
                }
                return out;
            }
            case "group_invite": case "group_kick": return changeMembers(action.equals("group_invite"), r, me);
            case "send": return send(r, me);
            case "conversations": return conversations(me);
            case "messages": return messages(r, me);
            case "mark_read": {
                String conv = r.need("conv_id");
                for (Message x : s().messages) if (involves(x, me) && conv(x, me).equals(conv) && !x.read_by.contains(me)) x.read_by.add(me);
                return m("unread", 0);
            }
            case "read_receipts": return receipts(r.need("msg_id"), me);
            default: return null;
        }
    }

    private Map<String, Object> profile(Person x) {
        return m("im_id", x.im, "nickname", x.nickname(), "headimg", x.headimg(), "type", x.teacher() ? "teacher" : "parent",
                "campus", x.campus(), "is_first", String.valueOf(x.isFirst()), "child_name", x.teacher() ? null : x.s.fullName());
    }

    private Map<String, Object> group(Group g) {
        return m("group_id", g.group_id, "title", g.title, "headimg", g.headimg, "type", "1".equals(g.is_work) ? "Work" : "Public",
                "is_work", g.is_work, "owner", g.owner, "admins", g.admins, "member_count", g.members.size(),
                "is_ban_speak", "1".equals(g.settings.get("is_ban_speak")) ? 1 : 0);
    }

    private Group member(Req r, String me) {
        Group g = s().group(r.need("group_id"));
        if (!g.members.contains(me)) throw new ApiError(403, "You are not in this group");
        return g;
    }

    private Object changeMembers(boolean add, Req r, String me) {
        Group g = member(r, me);
        if (!Api.canManage(g, me)) throw new ApiError(403, "Only the group's owner or administrators can do this");
        List<Object> out = new ArrayList<>();
        for (String id : r.ids("ids")) {
            boolean ok;
            if (add) ok = s().person(id) != null && !g.members.contains(id) && g.members.add(id);
            else ok = !id.equals(g.owner) && g.members.remove(id);
            if (!add) g.admins.remove(id);
            out.add(m("im_id", id, "result", ok ? 1 : 0));
        }
        return out;
    }

    private boolean involves(Message x, String me) {
        if (x.conv_type == 2) {
            for (Group g : s().groups) if (g.group_id.equals(x.to)) return g.members.contains(me);
            return false;
        }
        return x.from.equals(me) || x.to.equals(me);
    }

    private static String conv(Message x, String me) {
        return x.conv_type == 2 ? "group_" + x.to : "c2c_" + (x.from.equals(me) ? x.to : x.from);
    }

    /** Who should read a message: the group's members but the sender, or the one-to-one peer. */
    private List<String> readers(Message x) {
        List<String> out = new ArrayList<>();
        if (x.conv_type == 2) {
            for (Group g : s().groups) if (g.group_id.equals(x.to)) out.addAll(g.members);
            out.remove(x.from);
        } else out.add(x.to);
        return out;
    }

    private Map<String, Object> message(Message x, String me) {
        Person from = s().person(x.from);
        int read = 0, all = 0;
        for (String id : readers(x)) {
            all++;
            if (x.read_by.contains(id)) read++;
        }
        return m("msg_id", x.msg_id, "seq", x.seq, "conv_id", conv(x, me), "conv_type", x.conv_type, "from", x.from,
                "from_nickname", from == null ? x.from : from.nickname(), "from_headimg", from == null ? "" : from.headimg(),
                "to", x.to, "type", x.type, "text", x.text, "url", x.url, "time", x.time, "is_self", x.from.equals(me),
                "is_peer_read", x.conv_type == 1 && x.read_by.contains(x.to), "read_count", read, "unread_count", all - read);
    }

    private Object send(Req r, String me) {
        Message x = new Message();
        x.conv_type = r.i("conv_type", 1);
        x.from = me;
        x.to = r.need("to");
        x.type = empty(r.s("type")) ? "text" : r.s("type");
        if (x.conv_type == 2) {
            Group g = s().group(x.to);
            if (!g.members.contains(me)) throw new ApiError(403, "You are not in this group");
            if ("1".equals(g.settings.get("is_ban_speak")) && !Api.canManage(g, me)) throw new ApiError(403, "The group is muted");
        } else if (s().person(x.to) == null || x.to.equals(me)) throw new ApiError(400, "Unknown receiver");
        if (x.type.equals("image")) x.url = r.need("url");
        else if (x.type.equals("text")) x.text = r.need("text");
        else throw new ApiError(400, "Unknown message type");
        x.time = School.now();
        x.seq = s().messages.isEmpty() ? 1 : s().messages.get(s().messages.size() - 1).seq + 1;
        x.msg_id = "m" + x.seq;
        x.read_by.add(me);
        s().messages.add(x);
        return message(x, me);
    }

    private Object conversations(String me) {
        // Conversations are not stored as they are in a real IM service; each call rebuilds them
        // by scanning every message. The last message seen for each conversation id becomes its
        // preview, and its unread count is the number of its messages whose read_by lacks this
        // account.
        Map<String, Message> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Message x : s().messages) {
            if (!involves(x, me)) continue;
            String c = conv(x, me);
            last.put(c, x);
            unread.merge(c, x.read_by.contains(me) ? 0 : 1, Integer::sum);
        }
        List<Message> order = new ArrayList<>(last.values());
        order.sort((a, b) -> Long.compare(b.seq, a.seq));
        List<Object> out = new ArrayList<>();
        for (Message x : order) {
            String c = conv(x, me);
            String peer = c.substring(c.indexOf('_') + 1);
            String title, headimg, type = "";
            if (x.conv_type == 2) {
                Group g = s().group(peer);
                title = g.title;
                headimg = g.headimg;
                type = "1".equals(g.is_work) ? "Work" : "Public";
            } else {
                Person p = s().person(peer);
                title = p == null ? peer : p.nickname();
                headimg = p == null ? "" : p.headimg();
            }
            out.add(m("conv_id", c, "conv_type", x.conv_type, "peer", peer, "title", title, "headimg", headimg,
                    "group_type", type, "last_message", message(x, me), "time", x.time, "unread", unread.get(c)));
        }
        return out;
    }

    private Object messages(Req r, String me) {
        String conv = r.s("conv_id");
        long since = r.i("since_seq", -1), before = r.i("before_seq", -1);
        int count = Math.max(1, r.i("count", 50));
        List<Message> found = new ArrayList<>();
        for (Message x : s().messages)
            if (involves(x, me) && (empty(conv) || conv(x, me).equals(conv)) && (since < 0 || x.seq > since)
                    && (before < 0 || x.seq < before)) found.add(x);
        List<Message> part = since >= 0 ? found.subList(0, Math.min(count, found.size()))
                : found.subList(Math.max(0, found.size() - count), found.size());
        List<Object> out = new ArrayList<>();
        for (Message x : part) out.add(message(x, me));
        return out;
    }

    private Object receipts(String msgId, String me) {
        for (Message x : s().messages) {
            if (!x.msg_id.equals(msgId)) continue;
            if (!involves(x, me)) break;
            List<Object> read = new ArrayList<>(), unread = new ArrayList<>();
            for (String id : readers(x)) {
                Person p = s().person(id);
                if (p != null) (x.read_by.contains(id) ? read : unread).add(profile(p));
            }
            return m("read", read, "unread", unread);
        }
        throw new ApiError(404, "Unknown message");
    }
}
