// Stand-in for the tutorial library's step: one page of a TutorialActivity.
package com.hololo.tutorial.library;

public class Step {
    String title;
    String content;
    String summary;
    int backgroundColor;
    int drawable;

    public static class Builder {
        private final Step step = new Step();

        public Builder setTitle(String title) {
            step.title = title;
            return this;
        }

        public Builder setContent(String content) {
            step.content = content;
            return this;
        }

        public Builder setSummary(String summary) {
            step.summary = summary;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            step.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setDrawable(int drawable) {
            step.drawable = drawable;
            return this;
        }

        public Step build() {
            return step;
        }
    }
}
