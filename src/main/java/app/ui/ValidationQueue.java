package app.ui;

public class ValidationQueue {
}
