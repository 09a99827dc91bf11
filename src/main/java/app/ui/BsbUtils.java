package app.ui;

public class BsbUtils {
}
