package ads;

public final class AdsInitializer {
    public final int stage;

    public AdsInitializer(int stage) {
        this.stage = stage;
    }

    private void reset() {

    }

    /**
     * Stages 0 and 1 print the same line. Any other stage prints nothing.
     */
    public void logInitComplete() {
        switch (this.stage) {

            case 1:
                System.out.println("Ads Initialize complete");
                break;
            case 0:
                System.out.println("Ads Initialize complete");
                break;
        }
    }
}
