package app.model2;

/**
 * The screens that send an AppsFlyer event (Category, Search, ProductDetail). Declares no members of
 * its own.
 */
public abstract class ScreenBase {
}
