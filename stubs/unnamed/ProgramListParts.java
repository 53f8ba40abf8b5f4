// Stand-ins for the protobuf-lite messages ProgramListMessage names and that are not in the first
// commit: HeaderMessage (its header field, read through its default instance) and ProgramProto
// (the type of its repeated items, named in its blank schema). Their fields are not in the first
// commit, so they hold none.
package unnamed;

final class HeaderMessage {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    static HeaderMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

final class ProgramProto {
}
