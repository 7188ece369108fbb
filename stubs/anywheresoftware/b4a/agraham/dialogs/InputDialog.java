// Stand-in for the B4A Dialogs library's InputDialog (outside code that no registry serves); the app
// only creates it.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
}
