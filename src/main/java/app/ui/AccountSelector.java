package app.ui;

public class AccountSelector {
}
