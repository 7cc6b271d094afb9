// Stand-in for Atlassian SAL's I18nResolver (com.atlassian.sal:sal-api), which the host hands in; only the members the monitor calls.
package com.atlassian.sal.api.message;

import java.io.Serializable;

public interface I18nResolver {

    /**
     * @param key the key of the message.
     * @return the message for the key.
     */
    String getText(String key);

    /**
     * @param key       the key of the message.
     * @param arguments the values of the message's format placeholders.
     * @return the message for the key with its placeholders filled in.
     */
    String getText(String key, Serializable... arguments);

}
