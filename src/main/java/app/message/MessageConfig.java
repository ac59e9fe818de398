package app.message;

import com.pridetro.module_message.MessageApplication;

import e.r.registry.Component;
import e.r.registry.ComponentConfig;

/**
 * The message module's entry in the component registry: its MessageApplication starts the IM SDK.
 */
public class MessageConfig implements Component {
    @Override
    public ComponentConfig instance() {
        return new MessageApplication();
    }

    @Override
    public String[] dependencies() {
        return new String[0];
    }

    @Override
    public String getName() {
        return "message";
    }
}
