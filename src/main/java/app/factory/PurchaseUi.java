package app.factory;

/** The screen part that offers purchases; handed to PurchaseComponents. */
public interface PurchaseUi {}
