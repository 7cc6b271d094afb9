// Stand-in for the host's I18nResolver: resolves keys from a ResourceBundle and fills placeholders with MessageFormat.
package com.atlassian.sal.api.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ResourceBundleI18nResolver implements I18nResolver {

    private final ResourceBundle bundle;


    public ResourceBundleI18nResolver(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getText(String key) {
        return this.bundle.getString(key);
    }

    @Override
    public String getText(String key, Serializable... arguments) {
        return MessageFormat.format(getText(key), (Object[]) arguments);
    }

}
