// Stand-in for Firebase In-App Messaging's click action (R8 name app.messages.Trigger; not served here).
package app.messages;

public class Trigger {}
