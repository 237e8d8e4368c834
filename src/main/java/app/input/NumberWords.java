/*
 * Spells a whole number in English words using Indian grouping, where a Lakh is 100,000 and a
 * Crore is 10,000,000.
 */
package app.input;

public abstract class NumberWords {

    public static final String[] ONES = new String[]{"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    /**
     * Indexed by the tens digit; slots 0 and 1 are never read, because numbers below 20 come from
     * ONES.
     */
    public static final String[] TENS = new String[]{"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /**
     * Recurses on the quotient and remainder at each scale and adds a joining space or " and "
     * only when the remainder is non-zero; 1234567 becomes "Twelve Lakh Thirty Four Thousand Five
     * Hundred and Sixty Seven".
     */
    public static String toWords(int number) {
        if (number < 0) return "Minus " + toWords(-1 * number);
        else if (number < 20) return ONES[number];
        else if (number < 100) return TENS[number / 10] + (number % 10 != 0 ? " " : "") + ONES[number % 10];
        else if (number < 1000) return ONES[number / 100] + " Hundred" + (number % 100 != 0 ? " and " : "") + toWords(number % 100);
        else if (number < 100000) return toWords(number / 1000) + " Thousand" + (number % 1000 != 0 ? " " : "") + toWords(number % 1000);
        else if (number < 10000000) return toWords(number / 100000) + " Lakh" + (number % 100000 != 0 ? " " : "") + toWords(number % 100000);
        else return toWords(number / 10000000) + " Crore" + (number % 10000000 != 0 ? " " : "") + toWords(number % 10000000);
    }
}
