/*
 * Part of the server stand-in (see SchoolServer): the school's REST API, api/<role>/<action>. The role segment
 * (teacher, teacher_v2, parents, parents_v2, common, common_v2) is not trusted: the caller comes from the token.
 */
package com.waisgc.server;

import com.waisgc.server.School.Collect;
import com.waisgc.server.School.FileRef;
import com.waisgc.server.School.Folder;
import com.waisgc.server.School.Group;
import com.waisgc.server.School.Link;
import com.waisgc.server.School.Notice;
import com.waisgc.server.School.Parent;
import com.waisgc.server.School.Person;
import com.waisgc.server.School.Reply;
import com.waisgc.server.School.Teacher;
import com.waisgc.server.SchoolServer.Session;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.waisgc.server.Util.empty;
import static com.waisgc.server.Util.has;
import static com.waisgc.server.Util.m;

/**
 * Answers the school app's calls against the in-memory School that SchoolServer holds, dispatching
 * on the action name alone. handle first serves the calls that need no session, then gets the
 * caller's Session from srv.auth for all others. Every handler reads and changes School's lists in
 * place and returns maps built with m as the reply's data; a refusal is thrown as an ApiError
 * carrying a status code and a message. A Session is either a teacher (u.t) or a parent (u.p) with
 * a chosen child link (u.link). The Person built from it by me gives the IM id that notices and
 * groups key on, while key gives the owner key for folders, collections, requests and feedback.
 */
final class Api {
    private final SchoolServer srv;

    Api(SchoolServer srv) { this.srv = srv; }

    private School s() { return srv.school; }

    /** The reply's data for api/role/action; null when there is no such call. */
    Object handle(String role, String action, Req r) {
        // The cases here run before authentication, so logging in, sending and checking codes,
        // resetting a password, WeChat login, config and version checks need no token; any other
        // action reaches srv.auth first, so every case in the second switch has a Session.
        switch (action) {
            case "login": return login(r);
            case "get_mobile_code": return code(r.need("mobile"), r);
            case "get_email_code": return code(r.need("email"), r);
            case "login_by_mobile": return loginByCode(r.need("mobile"), r.need("code"));
            case "login_by_email": return loginByCode(r.need("email"), r.need("code"));
            case "verify_mobile_code": return verify(r.need("mobile"), r.need("code"));
            case "verify_email_code": return verify(r.need("email"), r.need("code"));
            case "update_teacher_password": return resetPassword(r);
            case "login_by_third_party_for_android": return wxLogin(r.need("bind_id"));
            case "get_config_info": return s().config;
            case "get_android_version": return version(r);
            default: break;
        }
        Session u = srv.auth(r);
        switch (action) {
            case "update_password_by_old_password": return changePassword(u, r);
            case "cancel_account": return cancel(u, r);
            case "choose_student": return chooseStudent(u, r.need("student_id"));
            case "get_pay_button_info": return pay(u);
            case "forbidden_alert": return payOff(u);
            case "update_push_id": return pushId(u, r);
            case "get_teacher_campus_list": return campuses();
            // notices
            case "get_notice_list": return noticeList(u, r);
            // 1 when at least one notice the caller can see is still unread by them, otherwise 0.
            case "get_notice_read_status": return m("is_wait_read", hasUnread(me(u)) ? 1 : 0);
            case "get_notice_detail": return noticeDetail(u, r.need("id"));
            case "del_notice": return deleteNotice(u, r.need("id"));
            case "add_notice": return saveNotice(u, r, null);
            // The existing notice is looked up here, before saveNotice checks that the caller is
            // its sender.
            case "edit_notice": return saveNotice(u, r, s().notice(r.need("id")));
            case "reply_notice": return reply(u, r);
            case "reply_parent_notice": case "reply_teacher_notice": return replyToReply(u, r);
            case "get_system_notice_list": return systemMessages(u, r);
            // Both fields carry the same number: every system message addressed to the caller's
            // role, with no paging.
            case "get_system_notice_count": return m("count", systemList(u).size(), "total", systemList(u).size());
            // collections
            case "get_collect_dir_list": return folders(u, r);
            case "add_collect_dir": return addFolder(u, r.need("title"));
            case "update_collect_dir_name": return renameFolder(u, r.need("id"), r.need("title"));
            case "del_collect_dir_name": return deleteFolders(u, r.ids("id"));
            case "get_collect_list": case "get_collect_file_list": return collects(u, r);
            case "add_collect": return addCollect(u, r);
            case "move_collect": return moveCollects(u, r.s("dir_id"), r.ids("ids"));
            case "del_collect": return deleteCollects(u, r.ids("id"));
            // groups and contacts
            case "get_im_group_list": return groupList(u, r);
            // member() refuses callers outside the group; members(g, null) then lists teachers and
            // parents alike.
            case "get_im_group_detail": return m("info", m("member_list", members(member(u, r.need("group_id")), null)));
            case "get_group_info": return groupInfo(u, r.need("group_id"));
            case "get_group_member_list": return groupMembers(u, r.need("group_id"));
            case "get_group_admin_list": return groupAdmins(u, r.need("group_id"));
            // Only reports the member count, and only to a member; the group itself is not
            // changed.
            case "update_group_member_info": return m("member_count", member(u, r.need("group_id")).members.size());
            case "add_member_to_group": return addMembers(u, r);
            case "update_group_set": return groupSetting(u, r);
            case "dismissed_group": return dismiss(u, r);
            case "add_im_group": return createGroup(u, r);
            case "get_teacher_list": return teacherList();
            case "get_parent_list": return parentList(u);
            case "get_contact_list": return contacts(u, r.s("campus"));
            // profiles
            case "get_teacher_info": return teacherInfo(u, r.s("im_id"));
            case "get_parent_info": return parentInfo(u, r.s("im_id"));
            case "get_student_info": return studentInfo(u, r.s("im_id"));
            case "get_family_info": return familyInfo(u, r.s("im_id"));
            case "update_member_headimg": return avatar(u, r.need("headimg"));
            case "bind_third_party": return bindWechat(u, r.need("bind_id"));
            // A null openid unbinds: bindWechat skips the conflict check and stores null.
            case "unbind_wechat": return bindWechat(u, null);
            // mine
            case "get_policy_list": return policies(u, r.s("campus"));
            case "get_policy_info": return policy(r.i("id", -1));
            case "get_feed_back_list": return feedbackList(u, r.s("type"));
            case "add_feedback": return addFeedback(u, r);
            case "add_complaints": return request(u, "complaint", r.need("content"), "Thank you, the school will look into it");
            default: return null;
        }
    }

    // ---- accounts -------------------------------------------------------------------------------------------------

    private Object account(String login) {
        // Emails compare without case and mobiles exactly, both against the trimmed, lower-cased
        // input; teachers are searched first, so a login used by a teacher and a parent returns
        // the teacher.
        String l = login.trim().toLowerCase();
        for (Teacher t : s().teachers) if (l.equalsIgnoreCase(t.email) || l.equals(t.mobile)) return t;
        for (Parent p : s().parents) if (l.equals(p.mobile) || l.equalsIgnoreCase(p.email)) return p;
        return null;
    }

    /**
     * Turns an unknown login into a 400 reply, so callers can cast the result to Teacher or Parent
     * without a null check.
     */
    private Object needAccount(String login) {
        Object a = account(login);
        if (a == null) throw new ApiError(400, "No account uses " + login);
        return a;
    }

    /**
     * For a parent the Person is built from the chosen child link, so choose_student changes the
     * identity later calls act as.
     */
    private Person me(Session u) { return u.teacher() ? s().teacherPerson(u.t) : s().parentPerson(u.p, u.link); }

    /**
     * Owner key shared by folders, collections, requests and feedback; the prefix keeps teacher 5
     * ("t5") and parent 5 ("p5") apart, and a parent's key covers all their children.
     */
    private String key(Session u) { return u.teacher() ? "t" + u.t.id : "p" + u.p.id; }

    private Map<String, Object> loginReply(Session u) {
        Person me = me(u);
        String name = u.teacher() ? u.t.nickname : u.p.full_name;
        String login = u.teacher() ? u.t.email : u.p.mobile;
        // One signature for the caller's IM id, placed both at the top level and inside member.
        String sign = Im.userSig(me.im);
        List<Object> children = new ArrayList<>();
        // Only parents get a child list; each entry carries that link's own im_id.
        if (!u.teacher())
            for (Link l : u.p.children) {
                School.Student c = s().student(l.student);
                children.add(m("id", c.id, "first_name", c.first_name, "last_name", c.last_name, "stu_no", c.stu_no,
                        "headimg", c.headimg, "nickname", c.fullName(), "im_id", l.im_id));
            }
        Map<String, Object> member = m("id", u.teacher() ? u.t.id : u.p.id, "token", u.token, "username", login,
                "nickname", name, "headimg", me.headimg(), "email", u.teacher() ? u.t.email : u.p.email,
                "im_id", me.im, "im_user_sign", sign);
        return m("nickname", name, "username", login, "token", u.token, "im_id", me.im, "im_user_sign", sign,
                "list", children, "member", member);
    }

    private Object login(Req r) {
        String type = r.s("type");
        Object a = needAccount(r.need("username"));
        // type "2" demands a teacher and "1" a parent; any other or missing type accepts either
        // kind of account.
        if (("2".equals(type) && !(a instanceof Teacher)) || ("1".equals(type) && !(a instanceof Parent)))
            throw new ApiError(400, "2".equals(type) ? "This is not a teacher account" : "This is not a parent account");
        String stored = a instanceof Teacher ? ((Teacher) a).password : ((Parent) a).password;
        // The password is compared with the stored value as sent, ignoring case.
        if (!stored.equalsIgnoreCase(r.need("password"))) throw new ApiError(400, "Wrong account or password");
        return loginReply(session(a));
    }

    private Session session(Object a) {
        return a instanceof Teacher ? srv.login((Teacher) a, null) : srv.login(null, (Parent) a);
    }

    /**
     * The account must exist before anything is sent; the slider check and the code are then keyed
     * by the trimmed, lower-cased login, the same key checkCode and markVerified use later.
     */
    private Object code(String login, Req r) {
        needAccount(login);
        String l = login.trim().toLowerCase();
        srv.sliderCheck(r, l);
        srv.sendCode(l, "type " + r.s("type"));
        return m();
    }

    private Object loginByCode(String login, String code) {
        Object a = needAccount(login);
        srv.checkCode(login.trim().toLowerCase(), code);
        return loginReply(session(a));
    }

    /**
     * Marks the login as verified only after its code checks out; resetPassword takes that mark,
     * so verify_*_code must come before update_teacher_password.
     */
    private Object verify(String login, String code) {
        needAccount(login);
        srv.checkCode(login.trim().toLowerCase(), code);
        srv.markVerified(login.trim().toLowerCase());
        return m();
    }

    /**
     * Despite the parameter name, needAccount also finds parents, so a parent's mobile or email
     * works here as well.
     */
    private Object resetPassword(Req r) {
        String login = r.need("email");
        Object a = needAccount(login);
        String pw = r.need("password");
        if (!pw.equals(r.s("re_password"))) throw new ApiError(400, "The two passwords differ");
        if (pw.length() < 6) throw new ApiError(400, "The password needs at least 6 characters");
        // Verification is checked last, after the two passwords are known to match and to have at
        // least 6 characters.
        if (!srv.takeVerified(login.trim().toLowerCase())) throw new ApiError(400, "Please verify the code first");
        // Unlike changePassword, the new password is stored as Util.md5 of the value sent.
        setPassword(a, Util.md5(pw));
        return m();
    }

    private void setPassword(Object a, String hash) {
        if (a instanceof Teacher) ((Teacher) a).password = hash;
        else ((Parent) a).password = hash;
    }

    private Object changePassword(Session u, Req r) {
        Object a = u.teacher() ? u.t : u.p;
        String stored = u.teacher() ? u.t.password : u.p.password;
        // Old and new passwords are compared ignoring case, and the new one is stored lower-cased,
        // so later logins compare against that form.
        if (!stored.equalsIgnoreCase(r.need("old_password"))) throw new ApiError(400, "The old password is wrong");
        String pw = r.need("password");
        if (!pw.equalsIgnoreCase(r.s("re_password"))) throw new ApiError(400, "The two passwords differ");
        setPassword(a, pw.toLowerCase());
        return m();
    }

    /**
     * The cancellation is queued before the throw, so it stays stored although the call ends in an
     * ApiError with code 202; this method never returns normally.
     */
    private Object cancel(Session u, Req r) {
        School.Request q = new School.Request();
        q.owner = key(u);
        q.kind = "cancel";
        q.text = r.s("remark");
        q.time = School.now();
        s().requests.add(q);
        // the school reviews cancellations: the app shows this exact text as "submitted"
        throw new ApiError(202, "申请已提交,请等待审核");
    }

    /**
     * Changes the Session's child link in place and returns a fresh login reply, so every later
     * call from this token acts as the parent of that child.
     */
    private Object chooseStudent(Session u, String studentId) {
        if (u.teacher()) throw new ApiError(403, "Only parents choose a child");
        for (Link l : u.p.children)
            if (l.student.equals(studentId)) {
                u.link = l;
                return loginReply(u);
            }
        throw new ApiError(404, "This is not your child");
    }

    /**
     * The first teacher bound to the openid wins, then the first parent; nothing here keeps an
     * openid bound to one account only.
     */
    private Object wxLogin(String openid) {
        for (Teacher t : s().teachers) if (openid.equals(t.wechat)) return loginReply(srv.login(t, null));
        for (Parent p : s().parents) if (openid.equals(p.wechat)) return loginReply(srv.login(null, p));
        throw new ApiError(400, "This WeChat account is not bound to a school account");
    }

    private Object bindWechat(Session u, String openid) {
        // Rebinding an openid the caller already holds is allowed; only another account holding it
        // is refused.
        if (openid != null)
            for (Object a : boundTo(openid))
                if (a != (u.teacher() ? u.t : u.p)) throw new ApiError(400, "This WeChat account is bound to another user");
        if (u.teacher()) u.t.wechat = openid;
        else u.p.wechat = openid;
        return m();
    }

    private List<Object> boundTo(String openid) {
        List<Object> out = new ArrayList<>();
        for (Teacher t : s().teachers) if (openid.equals(t.wechat)) out.add(t);
        for (Parent p : s().parents) if (openid.equals(p.wechat)) out.add(p);
        return out;
    }

    private Object version(Req r) {
        School.Version v = s().version;
        // The version parameter wins; otherwise the appVersion header is used, and when both are
        // missing is_need_update stays 0.
        String mine = empty(r.s("version")) ? r.header("appVersion") : r.s("version");
        return m("info", m("version", v.version, "desc", v.desc, "content", v.content, "is_mandatory", v.is_mandatory,
                "file", v.file, "url", v.file, "is_need_update", mine != null && older(mine, v.version) ? 1 : 0));
    }

    /**
     * True when a is lower than b, comparing dot-separated parts as numbers; missing parts count
     * as 0. older("1.2", "1.10") compares 2 with 10 and gives true, older("1.2", "1.2.0") gives
     * false.
     */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /**
     * Drops every non-digit first, so "3b" gives 3; a part with no digits or too large for an int
     * gives 0.
     */
    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Teachers get a blank Pay; for teachers and for parents who silenced the alert both statuses
     * read "0", while the photo and url fields still come from that Pay.
     */
    private Object pay(Session u) {
        School.Pay p = u.teacher() ? new School.Pay() : u.p.pay;
        boolean show = !u.teacher() && !p.silenced;
        return m("info", m("pay_status", show ? p.pay_status : "0", "pay_photo_status", show ? p.pay_photo_status : "0",
                "pay_photo", p.pay_photo, "pay_eng_photo", p.pay_eng_photo, "pay_url", p.pay_url));
    }

    private Object payOff(Session u) {
        // Silencing is stored on the parent's Pay, so pay() keeps both statuses at "0" for that
        // parent from then on; for teachers this does nothing.
        if (!u.teacher()) u.p.pay.silenced = true;
        return m();
    }

    private Object pushId(Session u, Req r) {
        if (u.teacher()) u.t.push_id = r.s("push_id");
        else u.p.push_id = r.s("push_id");
        return m();
    }

    private Object campuses() {
        List<Object> list = new ArrayList<>();
        for (School.Campus c : s().campuses) list.add(m("code", c.code, "short_code", c.short_code));
        return m("list", list, "total", list.size());
    }

    /**
     * Queues a request with the caller's owner key and returns the message text the app shows.
     */
    private Object request(Session u, String kind, String text, String msg) {
        School.Request q = new School.Request();
        q.owner = key(u);
        q.kind = kind;
        q.text = text;
        q.time = School.now();
        s().requests.add(q);
        return m("message", msg);
    }

    // ---- notices --------------------------------------------------------------------------------------------------

    private boolean visible(Notice n, Person me) {
        // A notice is visible to its sender and its receivers, unless deleteNotice hid it for that
        // person.
        return (n.sender.equals(me.im) || n.receive_im_ids.contains(me.im)) && !n.hidden_for.contains(me.im);
    }

    /**
     * The sender always counts as having read their own notice.
     */
    private boolean read(Notice n, Person me) { return n.sender.equals(me.im) || n.read_by.contains(me.im); }

    private boolean hasUnread(Person me) {
        for (Notice n : s().notices) if (visible(n, me) && !read(n, me)) return true;
        return false;
    }

    /**
     * Pages are 1-based, with page below 1 treated as 1 and a zero or negative limit replaced by
     * the default. With 25 items and limit 10, page 3 gives items 20 to 24 and page 4 an empty
     * list; the long arithmetic keeps a huge page or limit, such as the Integer.MAX_VALUE default,
     * from overflowing.
     */
    private static <T> List<T> page(List<T> all, Req r, int defLimit) {
        int limit = r.i("limit", defLimit), page = Math.max(1, r.i("page", 1));
        if (limit <= 0) limit = defLimit;
        int from = (int) Math.min(all.size(), (page - 1L) * limit);
        return all.subList(from, (int) Math.min(all.size(), (long) from + limit));
    }

    private Object noticeList(Session u, Req r) {
        Person me = me(u);
        String type = r.s("type"), kw = r.s("keywords");
        List<Notice> found = new ArrayList<>();
        for (Notice n : s().notices) {
            if (!visible(n, me)) continue;
            boolean sent = n.sender.equals(me.im);
            // type "1" keeps only received notices and "2" only sent ones; any other value keeps
            // both.
            if (("1".equals(type) && sent) || ("2".equals(type) && !sent)) continue;
            Person from = s().person(n.sender);
            if (has(n.title, kw) || has(n.content, kw) || (from != null && has(from.nickname(), kw))) found.add(n);
        }
        // Newest first; the total in the reply counts every match, before paging.
        found.sort(Comparator.comparingLong((Notice n) -> n.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Notice n : page(found, r, 10)) {
            Person from = s().person(n.sender);
            list.add(m("notice_id", n.id, "id", n.id, "status", read(n, me) ? "1" : "0",
                    "teacher_id", from != null && from.teacher() ? from.t.id : "",
                    "receive_teacher_id", String.join(",", n.receive_im_ids), "title", n.title, "brief", n.content,
                    "teacher_name", from == null ? "" : from.nickname(), "create_time", School.time(n.time),
                    "teacher_im_id", n.sender, "total", n.replies.size(), "time", n.time, "list", List.of()));
        }
        return m("total", found.size(), "list", list);
    }

    /**
     * A hidden notice and a notice the caller never saw give the same 404 reply.
     */
    private Notice visibleNotice(Person me, String id) {
        Notice n = s().notice(id);
        if (!visible(n, me)) throw new ApiError(404, "This notice no longer exists");
        return n;
    }

    private Object noticeDetail(Session u, String id) {
        Person me = me(u);
        Notice n = visibleNotice(me, id);
        // Opening a notice marks it read for the caller.
        if (!n.read_by.contains(me.im)) n.read_by.add(me.im);
        Person from = s().person(n.sender);
        List<Object> replies = new ArrayList<>();
        // The sender sees every reply; anyone else sees only their own top-level replies, each
        // with its answers.
        for (Reply x : n.replies) if (n.sender.equals(me.im) || x.author.equals(me.im)) replies.add(replyMap(x, me));
        Map<String, Object> info = m("id", n.id, "title", n.title, "content", n.content, "is_need_reply", n.is_need_reply,
                "create_time", School.time(n.time), "teacher_name", from == null ? "" : from.nickname(),
                "nickname", from == null ? "" : from.nickname(), "headimg", from == null ? "" : from.headimg(),
                "username", n.sender, "receive_im_ids", n.receive_im_ids, "files", files(n.files, me),
                "reply_list", List.of(), "child_list", List.of());
        return m("info", info, "reply_list", replies);
    }

    private List<Object> files(List<FileRef> files, Person me) {
        List<Object> out = new ArrayList<>();
        for (FileRef f : files) {
            Collect c = null;
            // A file counts as collected when one of the caller's collections has the same path;
            // with several, the last one in the list gives collect_id, whose id must parse as an
            // int.
            for (Collect x : s().collects) if (x.owner.equals(me.key()) && f.path.equals(x.path)) c = x;
            out.add(m("title", f.title, "file_size", f.file_size, "file_type", f.file_type, "path", f.path,
                    "is_collect", c == null ? 0 : 1, "collect_id", c == null ? 0 : Integer.parseInt(c.id)));
        }
        return out;
    }

    /**
     * Recursive, so each answer carries its own child_list; replyToReply keeps that one level
     * deep.
     */
    private Map<String, Object> replyMap(Reply x, Person me) {
        Person a = s().person(x.author);
        List<Object> children = new ArrayList<>();
        for (Reply c : x.child_list) children.add(replyMap(c, me));
        return m("id", x.id, "nickname", a == null ? "" : a.nickname(), "headimg", a == null ? "" : a.headimg(),
                "username", x.author, "content", x.content, "create_time", School.time(x.time),
                "files", files(x.files, me), "child_list", children);
    }

    private Object deleteNotice(Session u, String id) {
        Person me = me(u);
        Notice n = visibleNotice(me, id);
        // The sender removes the notice for everyone; a receiver only hides it for themself.
        if (n.sender.equals(me.im)) s().notices.remove(n);
        else n.hidden_for.add(me.im);
        return m();
    }

    private Object saveNotice(Session u, Req r, Notice old) {
        if (!u.teacher()) throw new ApiError(403, "Only teachers publish notices");
        Person me = me(u);
        if (old != null && !old.sender.equals(me.im)) throw new ApiError(403, "Only the sender edits a notice");
        List<String> to = new ArrayList<>();
        // Ids resolve through personOrTeacher; unknown ids, repeats and the sender's own IM id are
        // dropped, and at least one receiver must remain.
        for (String id : r.ids("receive_im_ids")) {
            Person p = s().personOrTeacher(id);
            if (p != null && !to.contains(p.im) && !p.im.equals(me.im)) to.add(p.im);
        }
        if (to.isEmpty()) throw new ApiError(400, "Choose who receives the notice");
        // An edit keeps the id, sender and time but replaces receivers and files and clears
        // read_by, so every receiver sees the notice as unread again.
        Notice n = old != null ? old : new Notice();
        n.title = r.need("title");
        n.content = r.s("content") == null ? "" : r.s("content");
        n.is_need_reply = r.i("is_need_reply", 0);
        n.receive_im_ids = to;
        n.files = r.files();
        n.read_by = new ArrayList<>();
        if (old == null) {
            n.id = "n" + s().newId();
            n.sender = me.im;
            n.time = School.now();
            s().notices.add(n);
        }
        return m("id", n.id);
    }

    private Object reply(Session u, Req r) {
        Person me = me(u);
        Notice n = visibleNotice(me, r.need("id"));
        Reply x = newReply(me, r);
        n.replies.add(x);
        // Replying also marks the notice read for the author.
        if (!n.read_by.contains(me.im)) n.read_by.add(me.im);
        return m("id", x.id);
    }

    private Reply newReply(Person me, Req r) {
        Reply x = new Reply();
        x.id = "r" + s().newId();
        x.author = me.im;
        // Content is trimmed, so a reply of only spaces with no file is refused.
        x.content = r.s("content") == null ? "" : r.s("content").trim();
        x.files = r.files();
        x.time = School.now();
        if (x.content.isEmpty() && x.files.isEmpty()) throw new ApiError(400, "Write a reply or add a file");
        return x;
    }

    /** An answer under a reply (a teacher's to a parent's receipt, or the parent's answer back): one level deep. */
    private Object replyToReply(Session u, Req r) {
        Person me = me(u);
        String id = r.need("id");
        for (Notice n : s().notices) {
            if (!visible(n, me)) continue;
            for (Reply top : n.replies) {
                boolean hit = top.id.equals(id);
                // The id may name a top-level reply or one of its answers; either way the new
                // answer goes under the top-level reply.
                for (Reply c : top.child_list) hit |= c.id.equals(id);
                if (!hit) continue;
                // Only the notice's sender or the author of that top-level reply may answer.
                if (!n.sender.equals(me.im) && !top.author.equals(me.im)) throw new ApiError(403, "You can't answer this reply");
                Reply x = newReply(me, r);
                top.child_list.add(x);
                return m("id", x.id);
            }
        }
        throw new ApiError(404, "This reply no longer exists");
    }

    private List<School.SysMsg> systemList(Session u) {
        List<School.SysMsg> out = new ArrayList<>();
        for (School.SysMsg x : s().system_messages)
            if (x.to.equals("all") || x.to.equals(u.teacher() ? "teacher" : "parent")) out.add(x);
        out.sort(Comparator.comparingLong((School.SysMsg x) -> x.time).reversed());
        return out;
    }

    private Object systemMessages(Session u, Req r) {
        List<School.SysMsg> all = systemList(u);
        List<Object> list = new ArrayList<>();
        // The default limit is Integer.MAX_VALUE, so the list is unpaged unless the app sends a
        // limit; it is returned as both list and datas.
        for (School.SysMsg x : page(all, r, Integer.MAX_VALUE))
            list.add(m("id", x.id, "title", x.title, "content", x.content, "create_time", School.time(x.time)));
        return m("list", list, "datas", list, "total", all.size());
    }

    // ---- collections ----------------------------------------------------------------------------------------------

    private Folder folder(Session u, String id) {
        // A folder owned by someone else gives the same 404 as one that does not exist.
        for (Folder f : s().folders) if (f.id.equals(id) && f.owner.equals(key(u))) return f;
        throw new ApiError(404, "This folder does not exist");
    }

    private Object folders(Session u, Req r) {
        List<Object> all = new ArrayList<>();
        for (Folder f : s().folders) {
            if (!f.owner.equals(key(u))) continue;
            int total = 0;
            // total counts the owner's collections filed under this folder.
            for (Collect c : s().collects) if (c.owner.equals(f.owner) && c.dir_id.equals(f.id)) total++;
            all.add(m("id", f.id, "title", f.title, "total", total));
        }
        return m("total", all.size(), "list", page(all, r, 100));
    }

    private Object addFolder(Session u, String title) {
        // Folder names are unique per owner only.
        for (Folder f : s().folders)
            if (f.owner.equals(key(u)) && f.title.equals(title)) throw new ApiError(400, "A folder with this name exists");
        Folder f = new Folder();
        f.id = s().newId();
        f.owner = key(u);
        f.title = title;
        s().folders.add(f);
        return m("id", f.id);
    }

    private Object renameFolder(Session u, String id, String title) {
        folder(u, id).title = title;
        return m();
    }

    private Object deleteFolders(Session u, List<String> ids) {
        for (String id : ids) {
            // Folder "0" is the default one and is never removed, but its collections are still
            // deleted; any other id must be the caller's folder, or folder() throws after earlier
            // ids in the list were already processed.
            if (!id.equals("0")) s().folders.remove(folder(u, id));
            s().collects.removeIf(c -> c.owner.equals(key(u)) && c.dir_id.equals(id));
        }
        return m();
    }

    private Object collects(Session u, Req r) {
        String dir = r.s("dir_id"), type = r.s("file_type"), kw = r.s("keywords");
        List<Object> all = new ArrayList<>();
        // Walks backwards so the newest collections come first.
        for (int i = s().collects.size() - 1; i >= 0; i--) {
            Collect c = s().collects.get(i);
            if (!c.owner.equals(key(u)) || (!empty(dir) && !c.dir_id.equals(dir)) || (!empty(type) && !c.file_type.equals(type)))
                continue;
            if (!has(c.title, kw) && !has(c.content, kw) && !has(c.sub_by_name, kw)) continue;
            Notice n = null;
            // brief and teacher_name come from the notice only while it still exists; otherwise
            // they are empty.
            for (Notice x : s().notices) if (x.id.equals(c.notice_id)) n = x;
            Person from = n == null ? null : s().person(n.sender);
            all.add(m("id", c.id, "dir_id", c.dir_id, "real_time", c.real_time, "title", c.title, "path", c.path,
                    "notice_id", c.notice_id == null ? "" : c.notice_id, "file_size", c.file_size, "sub_by_name", c.sub_by_name,
                    "file_type", c.file_type, "content", c.content == null ? "" : c.content,
                    "brief", n == null ? "" : n.content, "teacher_name", from == null ? "" : from.nickname(), "status", "1"));
        }
        return m("total", all.size(), "list", page(all, r, 100));
    }

    private Object addCollect(Session u, Req r) {
        Collect c = new Collect();
        // A missing folder means the default folder "0"; any other id must be the caller's own
        // folder.
        c.dir_id = empty(r.s("dir_id")) ? "0" : r.s("dir_id").trim();
        if (!c.dir_id.equals("0")) folder(u, c.dir_id);
        c.id = s().newId();
        c.owner = key(u);
        c.notice_id = r.s("notice_id");
        c.path = r.s("path") == null ? "" : r.s("path");
        c.file_type = empty(r.s("file_type")) ? "other" : r.s("file_type");
        c.file_size = r.s("file_size");
        c.real_time = empty(r.s("real_time")) ? School.time(School.now()) : r.s("real_time");
        c.sub_by_name = r.s("sub_by_name");
        c.title = r.s("title");
        c.content = "";
        // A notice collection copies the content, and the title when none is sent, from a notice
        // the caller can see; it is the only type allowed without a path.
        if (c.notice_id != null && c.file_type.equals("notice")) {
            Notice n = visibleNotice(me(u), c.notice_id);
            c.content = n.content;
            if (empty(c.title)) c.title = n.title;
        }
        if (empty(c.title)) throw new ApiError(400, "Missing title");
        if (c.path.isEmpty() && !c.file_type.equals("notice")) throw new ApiError(400, "Missing path");
        s().collects.add(c);
        return m("collect_id", c.id);
    }

    private Object moveCollects(Session u, String dir, List<String> ids) {
        // The target is "0" or one of the caller's folders; ids that are not the caller's
        // collections are skipped without error.
        String to = empty(dir) ? "0" : dir.trim();
        if (!to.equals("0")) folder(u, to);
        for (Collect c : s().collects) if (c.owner.equals(key(u)) && ids.contains(c.id)) c.dir_id = to;
        return m();
    }

    private Object deleteCollects(Session u, List<String> ids) {
        if (ids.isEmpty()) throw new ApiError(400, "Missing id");
        s().collects.removeIf(c -> c.owner.equals(key(u)) && ids.contains(c.id));
        return m();
    }

    // ---- groups and contacts --------------------------------------------------------------------------------------

    private Group member(Session u, String groupId) {
        // Only members pass; manager() adds the owner-or-admin check on top.
        Group g = s().group(groupId);
        if (!g.members.contains(me(u).im)) throw new ApiError(403, "You are not in this group");
        return g;
    }

    private Group manager(Session u, String groupId) {
        Group g = member(u, groupId);
        if (!canManage(g, me(u).im)) throw new ApiError(403, "Only the group's owner or administrators can do this");
        return g;
    }

    static boolean canManage(Group g, String im) { return g.owner.equals(im) || g.admins.contains(im); }

    /** One member, with the fields every member list of the app reads. */
    private Map<String, Object> memberMap(Person x, Group g) {
        boolean t = x.teacher();
        List<String> tag = new ArrayList<>();
        // The tag is the teacher's posone, or the student's grade and class; a parent is shown
        // through their child, so id is the student's id.
        if (t) tag.add(x.t.posone);
        else {
            tag.add(x.s.grade);
            tag.add(x.s.classes);
        }
        return m("id", t ? x.t.id : x.s.id, "im_id", x.im, "nickname", x.nickname(), "headimg", x.headimg(),
                "type", t ? "2" : "1", "is_first", String.valueOf(x.isFirst()), "tag", tag,
                "is_owner", g != null && g.owner.equals(x.im) ? 1 : 0, "is_admin", g != null && g.admins.contains(x.im) ? 1 : 0,
                "posone", t ? x.t.posone : "", "postwo", t ? x.t.postwo : "", "campus", x.campus(),
                "classes", t ? "" : x.s.classes, "grade", t ? "" : x.s.grade, "college", t ? "" : x.s.college);
    }

    /**
     * teachers null lists everyone, true only teachers and false only parents; IM ids with no
     * Person are skipped.
     */
    private List<Object> members(Group g, Boolean teachers) {
        List<Object> out = new ArrayList<>();
        for (String im : g.members) {
            Person x = s().person(im);
            if (x != null && (teachers == null || teachers == x.teacher())) out.add(memberMap(x, g));
        }
        return out;
    }

    private Object groupList(Session u, Req r) {
        String work = r.s("is_work"), kw = r.s("keywords"), im = me(u).im;
        List<Object> list = new ArrayList<>();
        for (Group g : s().groups) {
            // is_work filters only when sent, and the title must match the keywords.
            if (!g.members.contains(im) || (!empty(work) && !work.equals(g.is_work)) || !has(g.title, kw)) continue;
            String status = "1", statusName = "";
            // A dissolution request shows before expiry: both set status "0" and differ only in
            // status_name.
            if (g.dismiss_reason != null) {
                status = "0";
                statusName = "Dissolution requested";
            } else if (expired(g)) {
                status = "0";
                statusName = "Expired";
            }
            Person owner = s().person(g.owner);
            list.add(m("id", g.group_id, "group_id", g.group_id, "title", g.title, "headimg", g.headimg,
                    "type", "1".equals(g.is_work) ? "Work" : "Public", "is_work", g.is_work, "status", status,
                    "status_name", statusName, "leader", owner == null ? "" : owner.nickname(),
                    "is_owner", g.owner.equals(im) ? 1 : 0, "validate_time", g.validate_time, "member_list", members(g, null)));
        }
        return m("total", list.size(), "list", list);
    }

    /**
     * validate_time is read as "start~end"; without "~" or with an empty end the group never
     * expires. The end is compared as a string with the first ten characters of School.time for
     * now, so both must share that fixed-width form.
     */
    private static boolean expired(Group g) {
        String v = g.validate_time;
        if (v == null || !v.contains("~")) return false;
        String end = v.substring(v.indexOf('~') + 1).trim(); // none for the app's preset periods
        return !end.isEmpty() && end.compareTo(School.time(School.now()).substring(0, 10)) < 0;
    }

    private Object groupInfo(Session u, String groupId) {
        Group g = member(u, groupId);
        Map<String, Object> info = m("group_id", g.group_id, "title", g.title, "headimg", g.headimg,
                "is_ban_speak", "1".equals(g.settings.get("is_ban_speak")) ? 1 : 0,
                "is_edit_group_name", canManage(g, me(u).im) ? 1 : 0, "is_work", Integer.parseInt(g.is_work),
                "owner", g.owner, "settings", g.settings);
        // The same fields appear at the top level and again under info.
        Map<String, Object> out = new LinkedHashMap<>(info);
        out.put("info", info);
        return out;
    }

    private Object groupMembers(Session u, String groupId) {
        Group g = member(u, groupId);
        return m("teacher_list", members(g, true), "member_list", members(g, false));
    }

    private Object groupAdmins(Session u, String groupId) {
        return m("teacher_list", members(member(u, groupId), true));
    }

    private Object addMembers(Session u, Req r) {
        Group g = manager(u, r.need("group_id"));
        List<String> ids = r.ids("teacher_list");
        // Teacher and parent ids are handled as one list; the call fails unless at least one new
        // member is added.
        ids.addAll(r.ids("parent_list"));
        int added = 0;
        for (String id : ids) {
            Person x = s().personOrTeacher(id);
            if (x != null && !g.members.contains(x.im)) {
                g.members.add(x.im);
                added++;
            }
        }
        if (added == 0) throw new ApiError(400, "Nobody new to add");
        return m("member_count", g.members.size());
    }

    private Object groupSetting(Session u, Req r) {
        Group g = manager(u, r.need("group_id"));
        String name = r.need("set_name"), value = r.s("status") == null ? "" : r.s("status");
        // A title needs a non-empty status; headimg and any other name take "" when status is
        // missing, and other names go to settings, where groupInfo reads is_ban_speak.
        if (name.equals("title")) g.title = r.need("status");
        else if (name.equals("headimg")) g.headimg = value;
        else g.settings.put(name, value);
        return m();
    }

    private Object dismiss(Session u, Req r) {
        Group g = manager(u, r.need("group_id"));
        // Sets dismiss_reason, which makes groupList show the group as "Dissolution requested",
        // and queues the request under a kind naming the group.
        g.dismiss_reason = r.need("content");
        return request(u, "dismiss " + g.group_id, g.dismiss_reason, "Request submitted");
    }

    private Object createGroup(Session u, Req r) {
        if (!u.teacher()) throw new ApiError(403, "Only teachers create groups");
        Group g = new Group();
        g.group_id = "g_" + s().newId();
        g.title = r.need("title");
        g.headimg = empty(r.s("headimg")) ? "" : r.s("headimg");
        // Groups made here are always "2" (not work groups), owned by the creating teacher, with
        // "0" as validate_time when none is sent.
        g.is_work = "2";
        g.owner = u.t.im_id;
        g.members.add(u.t.im_id);
        g.validate_time = empty(r.s("validate_time")) ? "0" : r.s("validate_time");
        s().groups.add(g);
        return m("group_id", g.group_id);
    }

    private Object teacherList() {
        // Sections follow the order in which departments first appear among the teachers.
        Map<String, List<Object>> byDept = new LinkedHashMap<>();
        for (Teacher t : s().teachers)
            byDept.computeIfAbsent(t.department, k -> new ArrayList<>()).add(leaf(s().teacherPerson(t)));
        return grouped(byDept);
    }

    private Object parentList(Session u) {
        if (!u.teacher()) throw new ApiError(403, "Only teachers see the parent list");
        Map<String, List<Object>> byClass = new LinkedHashMap<>();
        for (Person x : s().everyone())
            if (!x.teacher()) byClass.computeIfAbsent(x.s.grade + " " + x.s.classes, k -> new ArrayList<>()).add(leaf(x));
        return grouped(byClass);
    }

    private Map<String, Object> leaf(Person x) {
        Map<String, Object> map = memberMap(x, null);
        // Replaces memberMap's string is_first with the raw value.
        map.put("is_first", x.isFirst());
        map.put("list", List.of());
        return map;
    }

    private static Object grouped(Map<String, List<Object>> parts) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : parts.entrySet())
            list.add(m("id", e.getKey(), "nickname", e.getKey(), "is_first", 0, "list", e.getValue()));
        return m("total", list.size(), "list", list);
    }

    /**
     * An empty campus means the caller's own campus code.
     */
    private String campusOf(Session u, String campus) { return !empty(campus) ? campus : me(u).campusCode(); }

    private Object contacts(Session u, String campus) {
        String c = campusOf(u, campus);
        List<Object> list = new ArrayList<>();
        for (School.Contact x : s().contacts)
            if (x.campus.equals(c)) list.add(m("department", x.department, "contact_info", x.contact_info));
        return m("banner", s().contact_banner, "pc_banner", s().contact_banner, "list", list);
    }

    private Object policies(Session u, String campus) {
        String c = campusOf(u, campus);
        List<Object> list = new ArrayList<>();
        for (School.Policy p : s().policies) if (p.campus.equals(c)) list.add(m("id", p.id, "title", p.title));
        return m("total", list.size(), "list", list);
    }

    private Object policy(int id) {
        for (School.Policy p : s().policies)
            if (p.id == id) return m("info", m("id", p.id, "title", p.title, "content", p.content, "file", p.file));
        // A missing id defaults to -1, which matches a policy only if one has that id.
        throw new ApiError(404, "This policy does not exist");
    }

    // ---- profiles -------------------------------------------------------------------------------------------------

    private Person who(Session u, String im) {
        // An empty im means the caller's own profile.
        if (empty(im)) return me(u);
        Person x = s().person(im.trim());
        if (x == null) throw new ApiError(404, "Unknown user");
        return x;
    }

    /** A parent (as the parent of one child); a parent may only read their own children. */
    private Person parentOrChild(Session u, String im) {
        Person x = who(u, im);
        if (x.teacher()) throw new ApiError(400, "This user is a teacher");
        // Teachers may read any parent; a parent only Person views of the same Parent, that is,
        // any of their own children.
        if (!u.teacher() && x.p != u.p) throw new ApiError(403, "You can only see your own family");
        return x;
    }

    private Object teacherInfo(Session u, String im) {
        Person x = who(u, im);
        if (!x.teacher()) throw new ApiError(400, "This user is not a teacher");
        Teacher t = x.t;
        return m("info", m("id", t.id, "headimg", t.headimg, "email", t.email, "nickname", t.nickname, "short_name", t.short_name,
                "salutation", t.salutation, "posone", t.posone, "postwo", t.postwo, "campus", x.campus(), "position", t.position,
                "is_bind_wechat", empty(t.wechat) ? 0 : 1, "im_id", t.im_id));
    }

    /** A parent's profile: for teachers, the family itself, and parents in a group with them. */
    private Object parentInfo(Session u, String im) {
        Person x = who(u, im);
        if (x.teacher()) throw new ApiError(400, "This user is a teacher");
        boolean shared = false;
        // Sharing any group with the parent lets the caller see the profile; otherwise
        // parentOrChild applies its checks and throws when they fail.
        for (Group g : s().groups) shared |= g.members.contains(x.im) && g.members.contains(me(u).im);
        if (!shared) parentOrChild(u, im);
        Parent p = x.p;
        School.Student c = x.s;
        List<Object> groups = new ArrayList<>();
        String viewer = me(u).im;
        for (Group g : s().groups)
            if (g.members.contains(x.im))
                groups.add(m("group_id", g.group_id, "headimg", g.headimg, "id", s().groups.indexOf(g) + 1, "title", g.title,
                        "is_auth", g.members.contains(viewer) ? 1 : 0));
        Map<String, Object> info = m("full_name", c.fullName(), "stu_no", c.stu_no, "is_first", c.is_first,
                "birthday", c.birthday, "age", c.age, "classes", c.classes, "grade", c.grade, "college", c.college,
                "relationship", p.relationship, "mobile", p.mobile, "email", p.email, "headimg", p.headimg,
                "group_count", groups.size(), "group_list", groups, "parent_name", p.full_name, "im_id", x.im);
        Map<String, Object> member = m("salutation", p.salutation, "headimg", p.headimg, "nickname", p.full_name,
                "mobile", p.mobile, "email", p.email, "relationship", p.relationship, "is_bind_wechat", empty(p.wechat) ? 0 : 1);
        return m("info", info, "member_info", member);
    }

    private Object studentInfo(Session u, String im) {
        Person x = parentOrChild(u, im);
        School.Student c = x.s;
        return m("info", m("id", c.id, "headimg", c.headimg, "salutation", c.salutation, "eng_name", c.fullName(),
                "stu_no", c.stu_no, "birthday", c.birthday, "age", String.valueOf(c.age), "health_info", c.health_info,
                "other_info", c.other_info, "classes", c.classes, "grade", c.grade, "college", c.college),
                "member_info", m("mobile", x.p.mobile, "email", x.p.email));
    }

    private Object familyInfo(Session u, String im) {
        Person x = parentOrChild(u, im);
        Parent p = x.p;
        // The second parent is returned as the stored Family object, unconverted.
        School.Family two = x.s.parent2;
        return m("parent1", m("relationship", p.relationship, "full_name", p.full_name, "address", p.address,
                "postcode", p.postcode, "day_time_tel", p.day_time_tel, "mobile", p.mobile, "email", p.email),
                "parent2", two);
    }

    private Object avatar(Session u, String url) {
        if (u.teacher()) u.t.headimg = url;
        else u.p.headimg = url;
        return m("headimg", url);
    }

    // ---- feedback -------------------------------------------------------------------------------------------------

    private Object feedbackList(Session u, String type) {
        Person me = me(u);
        List<Object> list = new ArrayList<>();
        for (int i = s().feedback.size() - 1; i >= 0; i--) {
            School.Feedback f = s().feedback.get(i);
            boolean replied = f.reply_time != null;
            // type "1" keeps only unanswered feedback and "2" only answered; a set reply_time
            // means answered, shown as status 2.
            if (!f.owner.equals(key(u)) || ("1".equals(type) && replied) || ("2".equals(type) && !replied)) continue;
            list.add(m("id", f.id, "content", f.content, "create_time", School.time(f.time), "headimg", me.headimg(),
                    "nickname", me.nickname(), "is_read", f.is_read, "reply", f.reply == null ? "" : f.reply,
                    "reply_time", f.reply_time, "status", replied ? 2 : 1, "admin", f.admin == null ? "" : f.admin,
                    "teacher_email", u.teacher() ? u.t.email : u.p.email, "contact_info", f.contact_info));
        }
        return m("total", list.size(), "list", list);
    }

    private Object addFeedback(Session u, Req r) {
        School.Feedback f = new School.Feedback();
        // The feedback id is newId parsed as an int, so newId must give a numeric string.
        f.id = Integer.parseInt(s().newId());
        f.owner = key(u);
        f.content = r.need("content");
        f.contact_info = r.s("contact_info");
        f.time = School.now();
        s().feedback.add(f);
        return m("id", f.id);
    }
}
