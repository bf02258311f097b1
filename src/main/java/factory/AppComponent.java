package factory;

/** The application's dependency component, as AndroidLauncher.AppDelegate holds it (app.factory.GameComponent implements it). */
public interface AppComponent {
}
