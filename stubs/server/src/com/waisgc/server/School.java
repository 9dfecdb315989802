/*
 * Stand-in for the school backend's data (part of the server stand-in, see SchoolServer): the school's state in
 * memory, read from stubs/server/school.json at start and on reset, changed by every call that stores something.
 */
package com.waisgc.server;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class School {
    static class Campus { String code, short_code; }

    static class Teacher {
        String id, email, mobile, password, nickname, salutation, short_name, headimg, im_id, campus, posone, postwo,
                department, wechat, push_id;
        List<String> position = new ArrayList<>();
        int is_first;
    }

    static class Family { String relationship, full_name, address, postcode, day_time_tel, mobile, email; }

    static class Student {
        String id, stu_no, first_name, last_name, headimg, salutation, birthday, classes, grade, college, campus,
                health_info, other_info;
        int age, is_first;
        Family parent2;

        String fullName() { return first_name + " " + last_name; }
    }

    static class Link { String student, im_id; }

    static class Pay { String pay_status, pay_photo_status, pay_photo, pay_eng_photo, pay_url; boolean silenced; }

    static class Parent {
        String id, mobile, email, password, full_name, salutation, relationship, headimg, address, postcode, day_time_tel,
                wechat, push_id;
        List<Link> children = new ArrayList<>();
        Pay pay = new Pay();
    }

    static class Group {
        String group_id, title, headimg, is_work, owner, validate_time, dismiss_reason;
        List<String> admins = new ArrayList<>(), members = new ArrayList<>();
        Map<String, String> settings = new LinkedHashMap<>();
    }

    static class FileRef { String title, file_size, file_type, path; }

    static class Reply {
        String id, author, content;
        long time;
        List<FileRef> files = new ArrayList<>();
        List<Reply> child_list = new ArrayList<>();
    }

    static class Notice {
        String id, sender, title, content;
        long time;
        int is_need_reply;
        List<String> receive_im_ids = new ArrayList<>(), read_by = new ArrayList<>(), hidden_for = new ArrayList<>();
        List<FileRef> files = new ArrayList<>();
        List<Reply> replies = new ArrayList<>();
    }

    static class Folder { String id, owner, title; }

    static class Collect {
        String id, owner, dir_id, notice_id, title, path, file_size, file_type, real_time, sub_by_name, content;
    }

    static class Policy { int id; String campus, title, content; List<Map<String, String>> file = new ArrayList<>(); }

    static class Contact { String campus, department, contact_info; }

    static class Feedback { int id; String owner, content, contact_info, reply, reply_time, admin; long time; int is_read; }

    static class SysMsg { String id, to, title, content; long time; }

    static class Message {
        String msg_id, from, to, type, text, url;
        int conv_type;
        long seq, time;
        List<String> read_by = new ArrayList<>();
    }

    static class Request { String owner, kind, text; long time; }

    static class Version { String version, desc, content, file; int is_mandatory; }

    // seeded
    String school;
    List<Campus> campuses = new ArrayList<>();
    List<Teacher> teachers = new ArrayList<>();
    List<Student> students = new ArrayList<>();
    List<Parent> parents = new ArrayList<>();
    List<Group> groups = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Folder> folders = new ArrayList<>();
    List<Collect> collects = new ArrayList<>();
    List<Policy> policies = new ArrayList<>();
    List<Contact> contacts = new ArrayList<>();
    String contact_banner;
    List<Feedback> feedback = new ArrayList<>();
    List<SysMsg> system_messages = new ArrayList<>();
    Map<String, String> config = new LinkedHashMap<>();
    Version version = new Version();
    List<Message> messages = new ArrayList<>();
    // stored requests: complaints, cancellations, group dissolutions
    List<Request> requests = new ArrayList<>();
    long nextId = 100;

    /** Reads the seed; "{base}" in it becomes the server's base URL, passwords become their MD5. */
    static School load(Path file, String base) throws Exception {
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base);
        School s = new Gson().fromJson(json, School.class);
        for (Teacher t : s.teachers) t.password = Util.md5(t.password);
        for (Parent p : s.parents) p.password = Util.md5(p.password);
        long seq = 0;
        for (Message m : s.messages) {
            m.seq = ++seq;
            m.msg_id = "m" + m.seq;
        }
        return s;
    }

    String newId() { return String.valueOf(++nextId); }

    // ---- people -------------------------------------------------------------------------------------------------

    /** A person as IM and the notice lists know them: a teacher, or a parent as the parent of one child. */
    final class Person {
        final Teacher t;
        final Parent p;
        final Student s;
        final String im;

        Person(Teacher t, Parent p, Student s, String im) {
            this.t = t;
            this.p = p;
            this.s = s;
            this.im = im;
        }

        boolean teacher() { return t != null; }

        String nickname() { return t != null ? t.nickname : s.fullName() + "'s " + p.relationship.toLowerCase(); }

        String headimg() { return t != null ? t.headimg : p.headimg; }

        String campusCode() { return t != null ? t.campus : s.campus; }

        String campus() { return campusName(campusCode()); }

        int isFirst() { return t != null ? t.is_first : s.is_first; }

        /** Account key: owner of folders, collected items, feedback. */
        String key() { return t != null ? "t" + t.id : "p" + p.id; }
    }

    Person person(String im) {
        if (im == null) return null;
        for (Teacher t : teachers) if (im.equals(t.im_id)) return new Person(t, null, null, im);
        for (Parent p : parents)
            for (Link l : p.children) if (im.equals(l.im_id)) return new Person(null, p, student(l.student), im);
        return null;
    }

    /** Accepts an IM id or a teacher's id (the member pickers send IM ids). */
    Person personOrTeacher(String id) {
        Person x = person(id);
        if (x != null) return x;
        for (Teacher t : teachers) if (id.equals(t.id)) return new Person(t, null, null, t.im_id);
        return null;
    }

    Person teacherPerson(Teacher t) { return new Person(t, null, null, t.im_id); }

    Person parentPerson(Parent p, Link l) { return new Person(null, p, student(l.student), l.im_id); }

    List<Person> everyone() {
        List<Person> all = new ArrayList<>();
        for (Teacher t : teachers) all.add(teacherPerson(t));
        for (Parent p : parents) for (Link l : p.children) all.add(parentPerson(p, l));
        return all;
    }

    Student student(String id) {
        for (Student s : students) if (s.id.equals(id)) return s;
        return null;
    }

    String campusName(String code) {
        for (Campus c : campuses) if (c.code.equals(code)) return c.short_code;
        return code;
    }

    Group group(String id) {
        for (Group g : groups) if (g.group_id.equals(id)) return g;
        throw new ApiError(404, "This group does not exist");
    }

    Notice notice(String id) {
        for (Notice n : notices) if (n.id.equals(id)) return n;
        throw new ApiError(404, "This notice no longer exists");
    }

    static String time(long seconds) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000)); }

    static long now() { return System.currentTimeMillis() / 1000; }
}
