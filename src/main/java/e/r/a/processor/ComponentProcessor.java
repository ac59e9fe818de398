/*
 * Annotation processor registered through AutoService for the one annotation type it lists; it
 * generates nothing.
 */
package e.r.a.processor;

import com.google.auto.service.AutoService;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.TypeElement;

@AutoService(Processor.class)
@SupportedAnnotationTypes("com.jst.compinit.annotation.Component")
public class ComponentProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning false leaves the annotations unclaimed, so other processors in the same round
        // may still handle them.
        return false;
    }
}
