package app.ui;

public class ConfirmDialog {
}
