package app.library;

import com.pridetro.common_library.LibraryApplication;

import e.r.registry.Component;
import e.r.registry.ComponentConfig;

public class LibraryConfig implements Component {
    @Override // e.r.a.c
    public ComponentConfig instance() {
        // Each call builds a new LibraryApplication; dependencies() and getName() return an empty array and
        // an empty name.
        return new LibraryApplication();
    }

    @Override // e.r.a.c
    public String[] dependencies() {
        return new String[0];
    }

    @Override // e.r.a.c
    public String getName() {
        return "";
    }
}
