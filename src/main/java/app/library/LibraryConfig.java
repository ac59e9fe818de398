package app.library;

import com.pridetro.common_library.LibraryApplication;

import e.r.registry.b;
import e.r.registry.c;

public class LibraryConfig implements c {
    @Override // e.r.a.c
    public b a() {
        // Each call builds a new LibraryApplication; b() and getName() return an empty array and
        // an empty name.
        return new LibraryApplication();
    }

    @Override // e.r.a.c
    public String[] b() {
        return new String[0];
    }

    @Override // e.r.a.c
    public String getName() {
        return "";
    }
}
