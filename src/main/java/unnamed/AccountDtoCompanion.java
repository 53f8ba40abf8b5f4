/*
 * Gives kotlinx.serialization the single shared AccountDtoSerializer whenever AccountDto's
 * serializer is asked for.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AccountDtoCompanion {
    public KSerializer<AccountDto> serializer() {
        return AccountDtoSerializer.INSTANCE;
    }
}
