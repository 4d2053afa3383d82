package com.example.yunhuokuaiche.util;

/**
 * Callbacks of {@link PasswordView}.
 */
public interface OnPasswordInputFinish {
    /**
     * All six digits have been entered; read them with {@link PasswordView#getStrPassword()}.
     */
    void inputFinish();

    /**
     * The user closed the password pad.
     */
    void close();
}
