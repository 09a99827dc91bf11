package app.ui;

/** Reads an enum constant by its name, as the offer banner reads a page's action type. */
public final class EnumParser {
    private EnumParser() {
    }

    /** The constant named text, or null when text names none. */
    public static <E extends Enum<E>> E parse(Class<E> type, String text) {
        return StringUtils.toEnum(type, text);
    }
}
