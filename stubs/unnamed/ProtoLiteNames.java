// Stand-ins for protobuf-lite's Internal pieces under the names the recovered messages use:
// EmptyStorage.EMPTY is ProtobufArrayList's empty list, the verifiers are Internal.EnumVerifier
// (the number ranges the messages' own getters read), EnumUtil the enum's number/field mapping.
// The schema strings are blank, so nothing reads them.
package unnamed;

import java.util.AbstractList;

interface EnumVerifier {
    boolean isInRange(int number);
}

final class EmptyStorage extends AbstractList implements ProtoList {
    static final EmptyStorage EMPTY = new EmptyStorage();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}

final class FieldNames {
    // PlaybackRecord's enum: its numbers are not in the first commit, so every number passes.
    static final EnumVerifier VERIFIER = number -> true;
}

final class EnumVerifiers {
    // SettingsMessage.getMode reads 1..5 and getLevel 1..6; getKind's numbers are not in the
    // first commit.
    static final EnumVerifier MODE_VERIFIER = number -> number >= 1 && number <= 5;
    static final EnumVerifier KIND_VERIFIER = number -> number >= 1;
    static final EnumVerifier LEVEL_VERIFIER = number -> number >= 1 && number <= 6;
}

final class EnumUtil {
    // The field keeps number - 1, as setMode and setLevel store theirs.
    static int fromNumber(int number) {
        return number - 1;
    }

    static int toNumber(int value) {
        return value + 1;
    }
}
