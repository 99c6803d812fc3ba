/*
 * Defines the string route paths for activity pages, grouped by feature in nested classes. Each
 * group keeps a private prefix and builds its public constants by appending a page segment, so
 * Main.PAGER_MAIN is "/main/Main" and Sign.PAGER_LOGIN is "/sign/Login". Every member is a
 * compile-time constant, and nothing is computed at runtime.
 */
package com.cyrinia.library_base.router;

public class RouterActivityPath {
    public static class Main {
        /**
         * The prefix is private, so code outside the group sees only the finished paths.
         */
        private static final String MAIN = "/main";

        public static final String PAGER_MAIN = MAIN + "/Main";
    }

    public static class Sign {
        private static final String SIGN = "/sign";

        public static final String PAGER_LOGIN = SIGN + "/Login";
        /**
         * The segment is spelled "Agreemenmt", so the full path is "/sign/Agreemenmt". A caller
         * naming this page must use that exact string.
         */
        public static final String PAGER_AGREEMENT = SIGN + "/Agreemenmt";
        public static final String PAGER_PRIVACY = SIGN + "/Privacy";
        public static final String PAGER_INVITATION = SIGN + "/Invitation";
        public static final String PAGER_SCAN = SIGN + "/Scan";
        public static final String PAGER_EDUCATION = SIGN + "/Education";

    }

    public static class User {
        private static final String USER = "/user";

        public static final String PAGER_PERSONAL = USER + "/Personal";
        public static final String PAGER_USERDETAIL = USER + "/UserDetail";
        public static final String APPLY_TIME = USER + "/ApplyTime";
        public static final String MESSAGE = USER + "/Message";
        public static final String TIME_MANAGER = USER + "/TimeManager";
        public static final String SCHOOL_TIME_MANAGER = USER + "/SchoolTimeManager";
        /**
         * Unlike its siblings, this segment is upper case, which gives "/user/MESSAGEDETAILS".
         */
        public static final String MESSAGEDETAILS = USER + "/MESSAGEDETAILS";
        public static final String APP_Rank_List = USER + "/AppRankList";
    }

    public static class Guard {
        /**
         * The prefix field is named DETAIL but holds "/guard", so both paths in this group start
         * with "/guard/".
         */
        private static final String DETAIL = "/guard";

        public static final String APP_USAGE_DETAIL = DETAIL + "/AppUsageDetail";
        public static final String TODAY_USAGE_DETAIL = DETAIL + "/TodayUsageDetail";
    }

    public static class Permission {
        private static final String PERMISSION = "/permission";

        public static final String PAGER_AUTO = PERMISSION + "/Auto";
        public static final String PAGER_AUTO_JUMP = PERMISSION + "/AutoJump";
        public static final String PAGER_OVERLAY = PERMISSION + "/Overlay";
        public static final String PAGER_ACCESSIBILITY = PERMISSION + "/Accessibility";

    }

    public static class Reportchart {
        private static final String REPORTCHART = "/reportchart";

        public static final String WEEK_USAGE = REPORTCHART + "/WeekUsage";
        public static final String DALIY_REPORT = REPORTCHART + "/DaliyReport";

    }

    public static class Launcher {
        private static final String LAUNCHER = "/launcher";

        /**
         * Resolves to "/launcher/WeekUsage". It shares its last segment with
         * Reportchart.WEEK_USAGE, and only the group prefix tells the two paths apart.
         */
        public static final String PAGER_LAUNCHER = LAUNCHER + "/WeekUsage";


    }

    public static class Setting {
        private static final String SETTING = "/setting";

        public static final String PAGER_SETTING = SETTING + "/Setting";

    }

    public static class Test {
        private static final String TEST = "/test";

        public static final String PAGER_TEST = TEST + "/Test";

    }
}
