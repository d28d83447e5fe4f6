/*
 * Grammar by method: parseExpression joins terms with + and -, parseTerm joins factors with * and
 * /, and parseFactor takes signs, parentheses, numbers, functions and ^. pos and ch are the only
 * state and every method advances them, so one instance parses one string once. Errors throw
 * RuntimeException. ^ binds tighter than a unary sign, so -2^2 is -4.
 */
package com.selrabex.fotoaikeyboard.math;

/**
 * Recursive-descent reader of an arithmetic expression typed in the keyboard: + - * / ^,
 * parentheses, unary signs, decimal numbers and sqrt/sin/cos/tan (degrees). The caller calls
 * nextChar() first, then parseExpression(), and checks that pos reached the end.
 */
public final class ExpressionParser {
    public final String str;
    /** Index of the current character; -1 before the first nextChar(). */
    public int pos = -1;
    /** The current character, or -1 past the end. */
    public int ch;

    public ExpressionParser(String str) {
        this.str = str;
    }

    public void nextChar() {
        // Past the end ch is -1, which matches no test, so every loop stops there.
        ch = ++pos < str.length() ? str.charAt(pos) : -1;
    }

    private boolean eat(int charToEat) {
        // Only spaces are skipped, and only before a token.
        while (ch == ' ') {
            nextChar();
        }
        if (ch == charToEat) {
            nextChar();
            return true;
        }
        return false;
    }

    public double parseExpression() {
        double x = parseTerm();
        while (true) {
            if (eat('+')) {
                x += parseTerm();
            } else if (eat('-')) {
                x -= parseTerm();
            } else {
                return x;
            }
        }
    }

    private double parseTerm() {
        double x = parseFactor();
        while (true) {
            if (eat('*')) {
                x *= parseFactor();
            } else if (eat('/')) {
                // Double division: dividing by zero gives Infinity or NaN, not an exception.
                x /= parseFactor();
            } else {
                return x;
            }
        }
    }

    private double parseFactor() {
        if (eat('+')) {
            return parseFactor();
        }
        if (eat('-')) {
            return -parseFactor();
        }
        double x;
        int start = pos;
        if (eat('(')) {
            x = parseExpression();
            if (!eat(')')) {
                throw new RuntimeException("Missing ')'");
            }
        } else if ((ch >= '0' && ch <= '9') || ch == '.') {
            while ((ch >= '0' && ch <= '9') || ch == '.') {
                nextChar();
            }
            x = Double.parseDouble(str.substring(start, pos));
        } else if (ch >= 'a' && ch <= 'z') {
            while (ch >= 'a' && ch <= 'z') {
                nextChar();
            }
            String func = str.substring(start, pos);
            // The argument is one factor, including any ^ after it: "sqrt 16" is 4, and "sqrt 4^2"
            // is sqrt(16) = 4.
            x = parseFactor();
            switch (func) {
                case "sqrt": x = Math.sqrt(x); break;
                // The angle is in degrees: sin 30 is about 0.5.
                case "sin": x = Math.sin(Math.toRadians(x)); break;
                case "cos": x = Math.cos(Math.toRadians(x)); break;
                case "tan": x = Math.tan(Math.toRadians(x)); break;
                default: throw new RuntimeException("Unknown function: " + func);
            }
        } else {
            throw new RuntimeException("Unexpected: " + (char) ch);
        }
        if (eat('^')) {
            // The exponent is itself a factor that can take ^, so 2^3^2 groups as 2^9 = 512.
            x = Math.pow(x, parseFactor());
        }
        return x;
    }
}
