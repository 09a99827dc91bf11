package app.ui;

public class PayIdResolutionDialog {
}
