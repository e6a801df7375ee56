/*
 * Checks the list form of Token.generate with a stub whose single-token generate cycles a, b, b,
 * c. The list must keep call order and repeats, and a count of zero or less must give an empty
 * list.
 */
package com.velvaren.model.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class TokenTest {

  /** Makes a, b, b, c, ... so order and duplicates show. */
  private static class SequenceToken extends Token {
    private final String[] values = {"a", "b", "b", "c"};
    private int next;

    @Override
    public boolean isValid(String token) {
      return true;
    }

    @Override
    protected String generate() {
      // The index wraps modulo 4, so the fifth call returns "a" again.
      return values[next++ % values.length];
    }
  }

  @Test
  public void generateKeepsOrderAndDuplicates() {
    assertEquals(Arrays.asList("a", "b", "b", "c", "a"), new SequenceToken().generate(5));
  }

  @Test
  public void nonPositiveCountGivesEmptyList() {
    assertTrue(new SequenceToken().generate(0).isEmpty());
    assertTrue(new SequenceToken().generate(-3).isEmpty());
  }
}
