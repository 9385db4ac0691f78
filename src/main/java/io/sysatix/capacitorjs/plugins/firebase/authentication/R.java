package io.sysatix.capacitorjs.plugins.firebase.authentication;

public final class R {
    private R() {
    }

    public static final class string {
        public static int default_web_client_id = 2131886172;
        private string() {
        }
    }
}
