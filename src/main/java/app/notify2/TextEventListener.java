/*
 * Service contract with one method, notifyText, which takes a single text string.
 */
package app.notify2;

import core.ServiceInterface;

public interface TextEventListener extends ServiceInterface {
    void notifyText(String text);
}
