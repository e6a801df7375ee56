/*
 * Subclasses define how one token is checked and made, and generate(count) collects repeated
 * single-token results into a list.
 */
package com.velvaren.model.token;

import java.util.LinkedList;
import java.util.List;

public abstract class Token {

    public abstract boolean isValid(String token);
    protected abstract String generate();

    /**
     * A zero or negative count returns an empty list, and repeated tokens are kept as-is.
     */
    public List<String> generate(int count){
        List<String> generatedTokens = new LinkedList<String>();
        for( int i = 0 ; i < count ; i++ ){
            generatedTokens.add(this.generate());
        }
        return generatedTokens;
    }

}
