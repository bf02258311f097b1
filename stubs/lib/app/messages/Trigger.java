// Stand-in for Firebase In-App Messaging's click action (not served here).
package app.messages;

public class Trigger {}
