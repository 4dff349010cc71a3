/*
 * Builds ids as a prefix followed by a random UUID with its four hyphens removed, so the prefix is
 * followed by 32 hex characters.
 */
package ai.prilavik.core.session.id;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

class IdGenerator {
    private final static String HYPHEN = "-";

    static String generate(String prefix) {
        return prefix + StringUtils.replaceEach(UUID.randomUUID().toString(), new String[] {HYPHEN}, new String[] {StringUtils.EMPTY});
    }
}
