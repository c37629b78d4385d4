package lib.shashi.permissions;

public final class R {

    private R() {
    }

    public static final class style {

        private style() {
        }

        public static int Shashi_TransparentTheme = 2131886484;
    }
}
