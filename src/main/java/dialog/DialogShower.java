package dialog;

/**
 * Marks a dialog fragment that shows itself through its own show(FragmentManager, String).
 */
public interface DialogShower {
}
