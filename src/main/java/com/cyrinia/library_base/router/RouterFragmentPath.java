/*
 * Defines route paths for fragment pages the same way, a private group prefix plus a page segment,
 * so User.PAGER_USER is "/user/Me". The "/guard", "/user" and "/reportchart" prefixes repeat those
 * used by the activity route groups.
 */
package com.cyrinia.library_base.router;

public class RouterFragmentPath {
    public static class Guard {
        private static final String GUARD = "/guard";

        public static final String PAGER_GUARD = GUARD + "/Guard";

    }

    public static class Login {
        private static final String LOGIN = "/login";

        public static final String PAGER_LOGIN = LOGIN + "/Login";

    }

    public static class User {
        private static final String USER = "/user";

        public static final String PAGER_USER = USER + "/Me";
        public static final String SETTING = USER + "/SETTING";

    }
    public static class ReportChart{
        private static final String REPORTCHART = "/reportchart";

        public static final String PAGER_REPORTCHART = REPORTCHART + "/ReportChart";

    }
}
