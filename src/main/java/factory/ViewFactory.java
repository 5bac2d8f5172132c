/*
 * Single-method contract that builds a CarouselItemView from a width string, a FactoryContext, a
 * height and a maximum width.
 */
package factory;

import item.CarouselItemView;

public interface ViewFactory {
    CarouselItemView create(String expectedWidth,
                            FactoryContext context,
                            int height,
                            int maxWidth);
}
